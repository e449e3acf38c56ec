/*
 * Drives each public Daum search and lookup, and DaumModel directly, with listeners built by
 * Answer. answer.listener(...) is installed before the call. Afterwards result() or results()
 * return what the listener received, and code() and message() return what a fault carried. Tests
 * that make a second call install a new Answer first, so the second outcome is read apart from the
 * first.
 */
package com.caldevio.messi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caldevio.messi.daum.object.contents.MovieObject;
import com.caldevio.messi.daum.object.locale.Add2CoordObject;
import com.caldevio.messi.daum.object.locale.CategoryObject;
import com.caldevio.messi.daum.object.locale.KeywordObject;
import com.caldevio.messi.daum.object.search.BlogObject;
import com.caldevio.messi.daum.object.search.BoardObject;
import com.caldevio.messi.daum.object.search.BookObject;
import com.caldevio.messi.daum.object.search.CafeObject;
import com.caldevio.messi.daum.object.search.ImageObject;
import com.caldevio.messi.daum.object.search.KnowledgeObject;
import com.caldevio.messi.daum.object.search.VClipObject;
import com.caldevio.messi.daum.object.search.WebObject;
import com.caldevio.messi.daum.object.shopping.DetailObject;
import com.caldevio.messi.daum.object.shopping.SearchObject;
import com.caldevio.messi.daum.socialpick.SocialPickObject;
import com.caldevio.messi.event.DaumEventListener;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaumTest extends StandInCase {
	private Daum daum;
	/**
	 * JUnit creates a new test instance for each test method, so this Answer starts empty in every
	 * test.
	 */
	private final Answer answer = new Answer();

	/**
	 * Runs before every test, so each starts with a new Daum holding all four keys. Tests that
	 * need a client without keys build their own.
	 */
	@Before
	public void keys() {
		daum = new Daum();
		daum.setSearchKey("daum-search-key");
		daum.setLocalKey("daum-local-key");
		daum.setShoppingKey("daum-shopping-key");
		daum.setContentsKey("daum-contents-key");
	}

	@Test
	public void blogSearchStripsBoldAndKeepsTheMonth() throws Exception {
		daum.setBlogListener(answer.listener(DaumEventListener.OnBlogListener.class));
		daum.BlogSearch("메시");
		ArrayList<BlogObject> blogs = answer.result();
		assertEquals(2, blogs.size());
		assertEquals("메시의 프리킥 분석", blogs.get(0).getTitle());
		assertEquals("리오넬 메시가 올 시즌 넣은 프리킥 골을 모아 보았다", blogs.get(0).getDescription());
		assertEquals("2013-04-12 15:30:00", at(blogs.get(0).getpubDate()));
		assertEquals("메시 vs 호날두 기록 비교", blogs.get(1).getTitle());
	}

	@Test
	public void boardSearch() throws Exception {
		daum.setBoardListener(answer.listener(DaumEventListener.OnBoardListener.class));
		daum.BoardSearch("메시");
		ArrayList<BoardObject> posts = answer.result();
		assertEquals(2, posts.size());
		assertEquals("메시 유니폼 구합니다", posts.get(0).getTitle());
		assertEquals("유니폼", posts.get(0).getKeyword());
		assertEquals("2013-11-09 22:00:00", at(posts.get(1).getpubDate()));
	}

	@Test
	public void videoClipKeepsEachTime() throws Exception {
		daum.setVClipListener(answer.listener(DaumEventListener.OnVClipListener.class));
		daum.VClipSearch("메시");
		ArrayList<VClipObject> clips = answer.result();
		assertEquals(1, clips.size());
		assertEquals("메시 골 모음 2013", clips.get(0).getTitle());
		assertEquals(Integer.valueOf(120), clips.get(0).getTime4());
		assertEquals(Integer.valueOf(150), clips.get(0).getTime5());
		Answer newest = new Answer();
		daum.setVClipListener(newest.listener(DaumEventListener.OnVClipListener.class));
		daum.VClipSearch("drive", 10, 1, "recency");
		assertEquals("Busan night drive", newest.<ArrayList<VClipObject>>result().get(0).getTitle());
	}

	@Test
	public void webSearch() throws Exception {
		daum.setWebListener(answer.listener(DaumEventListener.OnWebListener.class));
		daum.WebSearch("lionel messi");
		ArrayList<WebObject> pages = answer.result();
		assertEquals(1, pages.size());
		assertEquals("Lionel Messi profile", pages.get(0).getTitle());
		assertEquals("2012-12-24 08:00:00", at(pages.get(0).getpubDate()));
	}

	@Test
	public void imageSearch() throws Exception {
		daum.setImageListener(answer.listener(DaumEventListener.OnImageListener.class));
		daum.ImageSearch("메시");
		ArrayList<ImageObject> images = answer.result();
		assertEquals(2, images.size());
		assertEquals("메시 세리머니", images.get(0).getTitle());
		assertEquals(Integer.valueOf(800), images.get(0).getWidth());
		assertEquals(Integer.valueOf(1024), images.get(1).getHeight());
	}

	@Test
	public void knowledgeSearch() throws Exception {
		daum.setknowledgeListener(answer.listener(DaumEventListener.OnKnowledgeListener.class));
		daum.KnowledgeSearch("XML");
		ArrayList<KnowledgeObject> answers = answer.result();
		assertEquals(1, answers.size());
		assertEquals("How do I parse XML on Android?", answers.get(0).getTitle());
		assertEquals("2012-11-11 11:11:00", at(answers.get(0).getpubDate()));
	}

	@Test
	public void bookSearch() throws Exception {
		daum.setBookListener(answer.listener(DaumEventListener.OnBookListener.class));
		daum.BookSearch("java");
		ArrayList<BookObject> books = answer.result();
		assertEquals(1, books.size());
		assertEquals("Java Network Programming", books.get(0).getTitle());
		assertEquals(Integer.valueOf(37800), books.get(0).getSalePrice());
		Answer category = new Answer();
		daum.setBookListener(category.listener(DaumEventListener.OnBookListener.class));
		daum.BookSearch("메시", "meta", 10, 1, "popular", "all", 13);
		ArrayList<BookObject> statistics = category.result();
		assertEquals(1, statistics.size());
		assertEquals("숫자로 보는 축구", statistics.get(0).getTitle());
	}

	@Test
	public void cafeSearchFindsDescriptions() throws Exception {
		daum.setCafeListener(answer.listener(DaumEventListener.OnCafeListener.class));
		daum.CafeSearch("메시");
		ArrayList<CafeObject> cafes = answer.result();
		assertEquals(2, cafes.size());
		assertEquals("바르셀로나 여행 정보", cafes.get(1).getTitle());
		assertEquals("캄프 누 투어와 메시 벽화 위치", cafes.get(1).getDescription());
		assertEquals("2013-07-21 18:00:00", at(cafes.get(0).getPubDate()));
	}

	@Test
	public void addressToCoordinates() throws Exception {
		daum.setAddr2coordListener(answer.listener(DaumEventListener.OnAdd2coordListener.class));
		daum.Addr2coord("강남구");
		ArrayList<Add2CoordObject> places = answer.result();
		assertEquals(1, places.size());
		assertEquals("서울특별시 강남구 역삼동 858", places.get(0).getTitle());
		assertEquals(127.02761, places.get(0).getLng(), 1e-9);
		assertEquals("강남구", places.get(0).getLocalName_2());
		assertEquals("역삼동", places.get(0).getLocalName_3());
	}

	@Test
	public void coordinatesToAddressGivesTheNearestRegion() throws Exception {
		daum.setCoord2addrListener(answer.listener(DaumEventListener.OnCoord2addrListener.class));
		daum.Coord2addr(126.9785, 37.5668, "WGS84");
		Object[] region = answer.results();
		assertEquals("태평로1가", region[0]);
		assertEquals("중구", region[1]);
		assertEquals("서울특별시", region[2]);
		assertEquals("1114010300", region[3]);
	}

	@Test
	public void coordinateTransformGoesToTheOtherSystem() throws Exception {
		daum.setTrans2CoordListener(answer.listener(DaumEventListener.OnTranscoordListener.class));
		daum.Trans2Coord(127.0, 37.5, "WGS84", "WCONGNAMUL");
		Object[] there = answer.results();
		assertEquals(1250000, (double) there[0], 1000);
		Answer keyless = new Answer();
		Daum noKey = new Daum();
		noKey.setTrans2CoordListener(keyless.listener(DaumEventListener.OnTranscoordListener.class));
		noKey.Trans2Coord(127.0, 37.5, "WGS84", "WCONGNAMUL");
		assertEquals(0, keyless.code());
	}

	@Test
	public void keywordLocalSearch() throws Exception {
		daum.setKeywordLocalListener(answer.listener(DaumEventListener.OnLocalKeywordListener.class));
		daum.KeywordLocal("카페");
		ArrayList<KeywordObject> places = answer.result();
		assertEquals(3, places.size());
		assertEquals("시청 앞 카페 메시", places.get(0).getTitle());
		assertEquals("02-730-0002", places.get(0).getPhone());
		assertNull(places.get(0).getDistance());
	}

	@Test
	public void categoryLocalSearchNearALocation() throws Exception {
		daum.setCategoryLocalListener(answer.listener(DaumEventListener.OnLocalCategoryListener.class));
		// With a location and radius 3000, distances come back as Integer. The second place (85)
		// is nearer than the first (511), so the list order here is not by distance.
		daum.CategoryLocal("CE7", "37.5665,126.978", 3000, "all", 1, 0);
		ArrayList<CategoryObject> places = answer.result();
		assertEquals(2, places.size());
		assertEquals("광화문 스타벅스", places.get(0).getTitle());
		assertEquals(Integer.valueOf(511), places.get(0).getDistance());
		assertEquals("N", places.get(0).getDirection());
		assertEquals(Integer.valueOf(85), places.get(1).getDistance());
	}

	@Test
	public void shoppingSearch() throws Exception {
		daum.setShoppingSearchListener(answer.listener(DaumEventListener.OnShoppingSearchListener.class));
		daum.ShoppingSearch("메시");
		ArrayList<SearchObject> goods = answer.result();
		assertEquals(2, goods.size());
		assertEquals("메시 축구화 F50", goods.get(0).getTitle());
		assertEquals(Integer.valueOf(129000), goods.get(0).getPrice_min());
		assertEquals("S1002", goods.get(1).getDocid());
	}

	@Test
	public void shoppingDetail() throws Exception {
		daum.setShoppingDetailListener(answer.listener(DaumEventListener.OnShoppingDetailListener.class));
		daum.ShoppingDetail("S1002");
		ArrayList<DetailObject> details = answer.result();
		assertEquals(1, details.size());
		assertEquals("바르셀로나 홈 유니폼 메시 10", details.get(0).getTitle());
		assertEquals(Integer.valueOf(119000), details.get(0).getPrice_max());
	}

	@Test
	public void movieSearch() throws Exception {
		daum.setMovieSearchListener(answer.listener(DaumEventListener.OnMovieListener.class));
		daum.MovieSearch("메시");
		ArrayList<MovieObject> movies = answer.result();
		assertEquals(1, movies.size());
		assertEquals("메시", movies.get(0).getTitle());
		assertEquals("Messi", movies.get(0).getEng_title());
		assertEquals("다큐멘터리", movies.get(0).getGenere());
	}

	@Test
	public void socialPickTopOfACategory() throws Exception {
		daum.setSocialPickListener(answer.listener(DaumEventListener.OnSocialpickListener.class));
		daum.SocialPick(5, "s");
		ArrayList<SocialPickObject> picks = answer.result();
		assertEquals(2, picks.size());
		assertEquals("메시 해트트릭", picks.get(0).getKeyword());
		assertEquals(Integer.valueOf(3), picks.get(0).getRank());
		assertEquals(Integer.valueOf(4), picks.get(1).getRank());
		Answer top = new Answer();
		daum.setSocialPickListener(top.listener(DaumEventListener.OnSocialpickListener.class));
		daum.SocialPick(2);
		ArrayList<SocialPickObject> overall = top.result();
		assertEquals("서울 첫눈", overall.get(0).getKeyword());
		assertEquals(2, overall.size());
	}

	@Test
	public void boldIsKeptWhenStrippingIsOff() throws Exception {
		daum.setIsStripBold(false);
		daum.setBlogListener(answer.listener(DaumEventListener.OnBlogListener.class));
		daum.BlogSearch("메시");
		ArrayList<BlogObject> blogs = answer.result();
		assertEquals("<b>메시</b>의 프리킥 분석", blogs.get(0).getTitle());
	}

	@Test
	public void emptyQueryIsRefusedAtOnce() throws Exception {
		daum.setBlogListener(answer.listener(DaumEventListener.OnBlogListener.class));
		daum.BlogSearch("");
		assertTrue(answer.heard());
		assertEquals(-1, answer.code());
		assertEquals("입력값이 없습니다", answer.message());
	}

	@Test
	public void missingKeyGivesTheServersMessage() throws Exception {
		Daum keyless = new Daum();
		keyless.setBookListener(answer.listener(DaumEventListener.OnBookListener.class));
		keyless.BookSearch("java");
		assertEquals(0, answer.code());
		assertEquals("API 키가 없습니다", answer.message());
	}

	@Test
	public void replyOtherThan200IsAFault() throws Exception {
		DaumModel model = new DaumModel();
		Answer blog = new Answer(), address = new Answer(), transform = new Answer();
		model.setmListener_blog(blog.listener(DaumEventListener.OnBlogListener.class));
		model.setmListener_coord2addr(address.listener(DaumEventListener.OnCoord2addrListener.class));
		model.setmListener_transcoord(transform.listener(DaumEventListener.OnTranscoordListener.class));
		model.progress_search_blog("http://nowhere.test/search/blog");
		model.progress_search_coord2addr("http://nowhere.test/local/geo/coord2addr");
		model.progress_search_transcoord("http://nowhere.test/local/geo/transcoord");
		assertEquals(0, blog.code());
		assertEquals(0, address.code());
		assertEquals(0, transform.code());
	}

	@Test
	public void resultAndPagenoAreClamped() throws Exception {
		daum.setBlogListener(answer.listener(DaumEventListener.OnBlogListener.class));
		daum.BlogSearch("메시", 0, 0, "date");
		ArrayList<BlogObject> first = answer.result();
		assertEquals(1, first.size());
		assertEquals("메시의 프리킥 분석", first.get(0).getTitle());
		Answer far = new Answer();
		daum.setBlogListener(far.listener(DaumEventListener.OnBlogListener.class));
		daum.BlogSearch("메시", 99, 9999, "date");
		assertTrue(far.<ArrayList<BlogObject>>result().isEmpty());
	}

	@Test
	public void radiusAndPageAreClamped() throws Exception {
		daum.setKeywordLocalListener(answer.listener(DaumEventListener.OnLocalKeywordListener.class));
		daum.KeywordLocal("카페", "37.5665,126.978", 50000, "all", 0, 0);
		ArrayList<KeywordObject> places = answer.result();
		assertEquals(2, places.size());
	}
}
