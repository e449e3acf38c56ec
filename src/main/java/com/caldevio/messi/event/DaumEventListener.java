package com.caldevio.messi.event;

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

import java.util.ArrayList;

//다음 API에 대한 이벤트 인터페이스
public class DaumEventListener {

    //블로그 검색 결과 파싱 이벤트
    public interface OnBlogListener{
        /**
         * Every interface here pairs onResult for the parsed data with onFaultResult carrying an
         * integer code and a message. An implementation must supply both.
         */
        void onResult(ArrayList<BlogObject> blog_News);
        void onFaultResult(int err,String errMsg);
    }

    //게시판 검색 결과 파싱 이벤트
    public interface OnBoardListener{
        void onResult(ArrayList<BoardObject> board_News);
        void onFaultResult(int err,String errMsg);
    }

    //북 검색 결과 파싱 이벤트
    public interface OnBookListener{
        void onResult(ArrayList<BookObject> book_News);
        void onFaultResult(int err,String errMsg);
    }

    //카페 검색 결과 파싱 이벤트
    public interface OnCafeListener{
        void onResult(ArrayList<CafeObject> cafe_News);
        void onFaultResult(int err,String errMsg);
    }

    //이미지 검색 결과 파싱 이벤트
    public interface OnImageListener{
        /**
         * Takes the daum ImageObject. The OnImageListener in NaverEventListener takes a different
         * class with the same simple name.
         */
        void onResult(ArrayList<ImageObject> image_News);
        void onFaultResult(int err,String errMsg);
    }

    //지식 검색 결과 파싱 이벤트
    public interface OnKnowledgeListener{
        void onResult(ArrayList<KnowledgeObject> knowledge_News);
        void onFaultResult(int err,String errMsg);
    }

    //무비 검색 결과 파싱 이벤트
    public interface OnMovieListener{
        void onResult(ArrayList<MovieObject> movie_News);
        void onFaultResult(int err,String errMsg);
    }

    //소셜 픽 검색 결과 파싱 이벤트
    public interface OnSocialpickListener{
        void onResult(ArrayList<SocialPickObject> pick_News);
        void onFaultResult(int err,String errMsg);
    }

    //동영상 검색 결과 파싱 이벤트
    public interface OnVClipListener{
        void onResult(ArrayList<VClipObject> vclip_News);
        void onFaultResult(int err,String errMsg);
    }

    //웹문서 검색 결과 파싱 이벤트
    public interface OnWebListener{
        void onResult(ArrayList<WebObject> web_News);
        void onFaultResult(int err,String errMsg);
    }

    // 로컬 - 카테고리 조회 결과 파싱 이벤트
    public interface OnLocalCategoryListener{
        void onResult(ArrayList<CategoryObject> category_News);
        void onFaultResult(int err,String errMsg);
    }

    // 로컬 - 키워드 조회 결과 파싱 이벤트
    public interface OnLocalKeywordListener{
        void onResult(ArrayList<KeywordObject> keyword_News);
        void onFaultResult(int err,String errMsg);
    }

    // 로컬 - 주소를 좌표로 변환한 결과 파싱 이벤트
    public interface OnAdd2coordListener {
        void onResult(ArrayList<Add2CoordObject> results);
        void onFaultResult(int err,String errMsg);
    }

    // 로컬 - 좌표를 주소로 변환한 결과 파싱 이벤트
    public interface OnCoord2addrListener {
        /**
         * Delivers four separate region strings, region1 through region4, instead of a list of
         * objects.
         */
        void onResult(String region1,String region2,String region3,String region4);
        void onFaultResult(int err,String errMsg);
    }

    // 로컬 - 좌표계 변환 결과 파싱 이벤트
    public interface OnTranscoordListener {
        /**
         * Two plain doubles, variableLong first and variableLat second. Swapping them at a call
         * site still compiles.
         */
        void onResult(double variableLong,double variableLat);
        void onFaultResult(int err,String errMsg);
    }

    // 쇼핑 - 상품 검색의 파싱 결과 이벤트
    public interface OnShoppingSearchListener {
        /**
         * SearchObject and DetailObject come from the shopping package, not from search.
         */
        void onResult(ArrayList<SearchObject> searchList);
        void onFaultResult(int err,String errMsg);
    }

    // 쇼핑 - 상품 상세조회의 파싱 결과 이벤트
    public interface OnShoppingDetailListener {
        void onResult(ArrayList<DetailObject> detailList);
        void onFaultResult(int err,String errMsg);
    }

}
