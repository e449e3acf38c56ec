/*
 * Drives Naver's search entry points and checks the parsed objects it hands to the registered
 * listener. Before each test, key() makes a fresh Naver with the search key set. The test then
 * registers a listener made by an Answer, runs a search and reads the outcome through
 * answer.result(), or through answer.code() and answer.message() when the search fails. The
 * listener must be set before the search runs, because the result reaches the test only through
 * it. The last tests cover an empty term, a missing key, a non-200 reply and out-of-range paging.
 */
package com.caldevio.messi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldevio.messi.event.NaverEventListener;
import com.caldevio.messi.naver.object.search.BlogObject;
import com.caldevio.messi.naver.object.search.BookObject;
import com.caldevio.messi.naver.object.search.CafeObject;
import com.caldevio.messi.naver.object.search.DocObject;
import com.caldevio.messi.naver.object.search.EncycObject;
import com.caldevio.messi.naver.object.search.ImageObject;
import com.caldevio.messi.naver.object.search.KINObject;
import com.caldevio.messi.naver.object.search.LocalObject;
import com.caldevio.messi.naver.object.search.MovieObject;
import com.caldevio.messi.naver.object.search.NewsObject;
import com.caldevio.messi.naver.object.search.ShopObject;
import com.caldevio.messi.naver.object.search.WebKRObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NaverTest extends StandInCase {
	private Naver naver;
	/**
	 * One Answer is enough for a single search. Tests that search twice make a second Answer for
	 * the second listener, so each result() reads only its own search.
	 */
	private final Answer answer = new Answer();

	@Before
	public void key() {
		naver = new Naver();
		// Without this key the same calls report code 10, as missingKeyGivesTheErrorCodeAndMessage
		// shows with a keyless instance.
		naver.setSearchKey("naver-search-key");
	}

	@Test
	public void blogSearch() throws Exception {
		naver.setBlogListener(answer.listener(NaverEventListener.OnBlogListener.class));
		naver.BlogSearch("메시");
		ArrayList<BlogObject> blogs = answer.result();
		assertEquals(1, blogs.size());
		// The title has no bold tags because Naver strips them by default.
		// boldIsKeptWhenStrippingIsOff runs the same search with stripping off and gets the term
		// back wrapped in b tags.
		assertEquals("메시 드리블 훈련법", blogs.get(0).getTitle());
		assertEquals("코치", blogs.get(0).getBloggerName());
	}

	@Test
	public void newsDateIsReadFromItsRfc822Form() throws Exception {
		naver.setNewsListener(answer.listener(NaverEventListener.OnNewsListener.class));
		naver.NewsSearch("메시");
		ArrayList<NewsObject> news = answer.result();
		assertEquals(1, news.size());
		assertEquals("메시, 발롱도르 4연패", news.get(0).getTitle());
		// Comparing the Instant's ISO form pins the moment in UTC, so the check holds whatever the
		// machine's default time zone is.
		assertEquals("2013-01-07T13:30:15Z", news.get(0).getDate().toInstant().toString());
	}

	@Test
	public void bookSearchReadsThePubdate() throws Exception {
		naver.setBookListener(answer.listener(NaverEventListener.OnBookListener.class));
		naver.BookSearch("자바");
		ArrayList<BookObject> books = answer.result();
		assertEquals(3, books.size());
		assertEquals("자바 네트워크 프로그래밍", books.get(0).getTitle());
		assertEquals(Integer.valueOf(28800), books.get(0).getDiscount());
		// Only the first ten characters, the year-month-day part, are compared, so the time of day
		// that at() renders does not matter.
		assertEquals("2013-05-20", at(books.get(0).getPubdate()).substring(0, 10));
	}

	@Test
	public void advancedBookOptionsNarrowTheSelection() throws Exception {
		naver.setBookListener(answer.listener(NaverEventListener.OnBookListener.class));
		HashMap<String, String> options = new HashMap<String, String>();
		// One publisher option narrows the three plain results for the same term down to the
		// single book from that publisher.
		options.put("d_publ", "한빛");
		naver.BookAdvancedSearch("자바", 10, 1, options);
		ArrayList<BookObject> books = answer.result();
		assertEquals(1, books.size());
		assertEquals("한빛미디어", books.get(0).getPublisher());
	}

	@Test
	public void adultCheck() throws Exception {
		naver.setAdultListener(answer.listener(NaverEventListener.OnAdultListener.class));
		naver.AdultCheckSearch("성인 영화");
		// The adult check reports an Integer rather than a list, and 1 is expected for this term.
		assertEquals(1, (int) answer.<Integer>result());
	}

	@Test
	public void encyclopediaSearch() throws Exception {
		naver.setEncycListener(answer.listener(NaverEventListener.OnEncycListener.class));
		naver.EncycSearch("메시");
		ArrayList<EncycObject> entries = answer.result();
		assertEquals(1, entries.size());
		assertEquals("리오넬 메시", entries.get(0).getTitle());
		assertEquals("http://img.messi.test/encyc/1.jpg", entries.get(0).getThunbmailURL());
	}

	@Test
	public void movieSearchWithAndWithoutOptions() throws Exception {
		naver.setMovieListener(answer.listener(NaverEventListener.OnMovieListener.class));
		naver.MovieSearch("메시");
		ArrayList<MovieObject> movies = answer.result();
		assertEquals(2, movies.size());
		assertEquals(8.25f, movies.get(0).getUserRating(), 0);
		assertEquals("2014-01-01 00:00:00", at(movies.get(0).getPubDate()));
		Answer narrowed = new Answer();
		naver.setMovieListener(narrowed.listener(NaverEventListener.OnMovieListener.class));
		// Display 10, start 1 and a genre option cut the two plain results down to the one whose
		// subtitle is checked below.
		HashMap<String, String> options = new HashMap<String, String>();
		options.put("genre", "1");
		naver.MovieSearch("메시", 10, 1, options);
		ArrayList<MovieObject> young = narrowed.result();
		assertEquals(1, young.size());
		assertEquals("Young Messi", young.get(0).getSubTitle());
	}

	@Test
	public void cafeArticleSearch() throws Exception {
		naver.setCafeListener(answer.listener(NaverEventListener.OnCafeListener.class));
		naver.CafeSearch("메시");
		ArrayList<CafeObject> articles = answer.result();
		assertEquals(1, articles.size());
		assertEquals("바르사팬", articles.get(0).getCafeName());
	}

	@Test
	public void kinSearchIgnoresCase() throws Exception {
		naver.setKinListener(answer.listener(NaverEventListener.OnKinListener.class));
		// The lower-case term still matches the question titled with Messi, so matching must
		// ignore case.
		naver.KINSearch("messi");
		ArrayList<KINObject> questions = answer.result();
		assertEquals(1, questions.size());
		assertEquals("How tall is Messi?", questions.get(0).getTitle());
	}

	@Test
	public void localSearchReadsMapCoordinates() throws Exception {
		naver.setLocalListener(answer.listener(NaverEventListener.OnLocalListener.class));
		naver.LocalSearch("칼국수");
		ArrayList<LocalObject> places = answer.result();
		assertEquals(1, places.size());
		assertEquals("강남 칼국수", places.get(0).getTitle());
		// Map coordinates come back as whole numbers and are compared as Integer values.
		assertEquals(Integer.valueOf(314171), places.get(0).getMapX());
		assertEquals(Integer.valueOf(544444), places.get(0).getMapY());
	}

	@Test
	public void errataFixCorrectsTheQuery() throws Exception {
		naver.setErrataListener(answer.listener(NaverEventListener.OnErrataListener.class));
		naver.ErrataFix("매시 경기 설롱");
		// The listener gets the corrected query text. A query with nothing to fix gets the empty
		// string, as checked below.
		assertEquals("메시 경기 서울", answer.result());
		Answer nothingToFix = new Answer();
		naver.setErrataListener(nothingToFix.listener(NaverEventListener.OnErrataListener.class));
		naver.ErrataFix("메시");
		assertEquals("", nothingToFix.result());
	}

	@Test
	public void webSearchWithinADomain() throws Exception {
		naver.setWebKRListener(answer.listener(NaverEventListener.OnWebKRListener.class));
		naver.WebKRSearch("메시");
		assertEquals(2, answer.<ArrayList<WebKRObject>>result().size());
		Answer domain = new Answer();
		naver.setWebKRListener(domain.listener(NaverEventListener.OnWebKRListener.class));
		// The fourth argument limits the search to one domain, which cuts the two plain results
		// down to the page on that host.
		naver.WebKRSearch("메시", 10, 1, "stats.football.test");
		ArrayList<WebKRObject> pages = domain.result();
		assertEquals(1, pages.size());
		assertEquals("http://stats.football.test/messi", pages.get(0).getLink());
	}

	@Test
	public void imageSearch() throws Exception {
		naver.setImageListener(answer.listener(NaverEventListener.OnImageListener.class));
		naver.ImageSearch("메시");
		ArrayList<ImageObject> images = answer.result();
		assertEquals(1, images.size());
		assertEquals(Integer.valueOf(600), images.get(0).getSizeHeight());
		assertEquals(Integer.valueOf(800), images.get(0).getSizeWidth());
	}

	@Test
	public void shoppingSearch() throws Exception {
		naver.setShopListener(answer.listener(NaverEventListener.OnShopListener.class));
		naver.ShoppingSearch("메시");
		ArrayList<ShopObject> goods = answer.result();
		assertEquals(2, goods.size());
		assertEquals(Integer.valueOf(25000), goods.get(0).getLPrice());
		assertEquals("유니폼몰", goods.get(1).getMallName());
	}

	@Test
	public void docSearch() throws Exception {
		naver.setDocListener(answer.listener(NaverEventListener.OnDocListener.class));
		naver.DocSearch("교통");
		ArrayList<DocObject> docs = answer.result();
		assertEquals(1, docs.size());
		assertEquals("서울 교통 백서", docs.get(0).getTitle());
	}

	@Test
	public void boldIsKeptWhenStrippingIsOff() throws Exception {
		// This must be set before the search runs. With stripping off, the title keeps the b tags
		// around the matched term.
		naver.setIsStripBold(false);
		naver.setBlogListener(answer.listener(NaverEventListener.OnBlogListener.class));
		naver.BlogSearch("메시");
		assertEquals("<b>메시</b> 드리블 훈련법", answer.<ArrayList<BlogObject>>result().get(0).getTitle());
	}

	@Test
	public void emptyTermIsRefusedAtOnce() throws Exception {
		naver.setNewsListener(answer.listener(NaverEventListener.OnNewsListener.class));
		// For an empty term the listener must still be called, as heard() checks, and it must
		// report code -1.
		naver.NewsSearch("");
		assertTrue(answer.heard());
		assertEquals(-1, answer.code());
	}

	@Test
	public void missingKeyGivesTheErrorCodeAndMessage() throws Exception {
		// This Naver has no key set. The KIN, adult and errata searches each report code 10, and
		// the KIN search also has its message text checked.
		Naver keyless = new Naver();
		keyless.setKinListener(answer.listener(NaverEventListener.OnKinListener.class));
		keyless.KINSearch("messi");
		assertEquals(10, answer.code());
		assertEquals("키가 없거나 올바르지 않습니다", answer.message());
		Answer adult = new Answer();
		keyless.setAdultListener(adult.listener(NaverEventListener.OnAdultListener.class));
		keyless.AdultCheckSearch("성인 영화");
		assertEquals(10, adult.code());
		Answer errata = new Answer();
		keyless.setErrataListener(errata.listener(NaverEventListener.OnErrataListener.class));
		keyless.ErrataFix("매시");
		assertEquals(10, errata.code());
	}

	@Test
	public void replyOtherThan200IsAFault() throws Exception {
		// NaverModel's progress_ methods are called directly with a URL. A host that does not
		// reply 200 must give each of the three listeners code 0.
		NaverModel model = new NaverModel();
		Answer blog = new Answer(), adult = new Answer(), errata = new Answer();
		model.setBlogListener(blog.listener(NaverEventListener.OnBlogListener.class));
		model.setAdultListener(adult.listener(NaverEventListener.OnAdultListener.class));
		model.setErrataListener(errata.listener(NaverEventListener.OnErrataListener.class));
		model.progress_search_blog("http://nowhere.test/search");
		model.progress_search_adult("http://nowhere.test/search");
		model.progress_search_errata("http://nowhere.test/search");
		assertEquals(0, blog.code());
		assertEquals(0, adult.code());
		assertEquals(0, errata.code());
	}

	@Test
	public void displayAndStartAreClamped() throws Exception {
		naver.setCafeListener(answer.listener(NaverEventListener.OnCafeListener.class));
		// Display 500 and start 0 must still give the normal single result rather than an error.
		// The test name calls this clamping.
		naver.CafeSearch("메시", 500, 0, "sim");
		assertEquals(1, answer.<ArrayList<CafeObject>>result().size());
	}
}
