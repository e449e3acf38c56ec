package com.caldevio.messi.event;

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

//네이버 API에 대한 이벤트 인터페이스
public class NaverEventListener {

    //블로그 검색 결과 파싱 이벤트
    public interface OnBlogListener{
        /**
         * These interfaces share names with those in DaumEventListener but take naver package
         * objects. Refer to them through the outer class to keep the two apart.
         */
        void onResult(ArrayList<BlogObject> blog_News);
        void onFaultResult(int err, String errMsg);
    }

    //북 검색 결과 파싱 이벤트
    public interface OnBookListener{
        void onResult(ArrayList<BookObject> book_News);
        void onFaultResult(int err, String errMsg);
    }

    //카페 검색 결과 파싱 이벤트
    public interface OnCafeListener{
        void onResult(ArrayList<CafeObject> cafe_News);
        void onFaultResult(int err, String errMsg);
    }

    //지식iN 검색 결과 파싱 이벤트
    public interface OnKinListener{
        void onResult(ArrayList<KINObject> kin_News);
        void onFaultResult(int err,String errMsg);
    }

    //이미지 검색 결과 파싱 이벤트
    public interface OnImageListener{
        void onResult(ArrayList<ImageObject> image_News);
        void onFaultResult(int err,String errMsg);
    }

    //백과사전 검색 결과 파싱 이벤트
    public interface OnEncycListener{
        void onResult(ArrayList<EncycObject> Encyc_News);
        void onFaultResult(int err,String errMsg);
    }

    //전문정보 검색 결과 파싱 이벤트
    public interface OnDocListener{
        void onResult(ArrayList<DocObject> doc_News);
        void onFaultResult(int err,String errMsg);
    }

    //지역 검색 결과 파싱 이벤트
    public interface OnLocalListener{
        void onResult(ArrayList<LocalObject> local_News);
        void onFaultResult(int err,String errMsg);
    }

    //맞춤법 검사기 검색 결과 파싱 이벤트
    public interface OnErrataListener{
        /**
         * Delivers one string instead of a list.
         */
        void onResult(String errata_string);
        void onFaultResult(int err,String errMsg);
    }


    //영화 검색 결과 파싱 이벤트
    public interface OnMovieListener{
        void onResult(ArrayList<MovieObject> movie_News);
        void onFaultResult(int err,String errMsg);
    }

    //뉴스 검색 결과 파싱 이벤트
    public interface OnNewsListener{
        void onResult(ArrayList<NewsObject> news_News);
        void onFaultResult(int err,String errMsg);
    }



    //쇼핑 검색 결과 파싱 이벤트
    public interface OnShopListener{
        void onResult(ArrayList<ShopObject> shop_News);
        void onFaultResult(int err,String errMsg);
    }

    //웹문서 검색 결과 파싱 이벤트
    public interface OnWebKRListener{
        void onResult(ArrayList<WebKRObject> webkr_News);
        void onFaultResult(int err,String errMsg);
    }

    //성인 검색어 판별 결과 파싱 이벤트
    public interface OnAdultListener {
        /**
         * Delivers a single int, the adult value, rather than a list.
         */
        void onResult(int adult);
        void onFaultResult(int err,String errMsg);
    }
}
