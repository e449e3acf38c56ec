/*
 * Builds query URLs for a remote search endpoint and hands each one to a single model object,
 * which runs the request and reports results through listeners registered on it. Each search
 * target has a listener setter and one or more search methods. Short overloads use fixed paging
 * and sort values. Longer overloads clamp display to 10..100 and start to 1..1000 before building
 * the URL. All methods share the key from setSearchKey, and an empty term never reaches the model:
 * the target's listener gets onFaultResult(-1, message) instead, so that listener should be
 * registered before searching.
 */
package com.caldevio.messi;

import com.caldevio.messi.event.NaverEventListener;

import java.net.URLEncoder;
import java.util.HashMap;

public class Naver {
	/**
	 * Holds every listener and performs each request; this class only assembles URLs and forwards
	 * them to it, so all targets share one model instance.
	 */
	private  NaverModel naver_model;
	
	/**
	 * Base URL and path segment joined as base + "/" + sub + "?" at the start of every query
	 * string below.
	 */
	private  String NAVER_API_MASTER_URL = "http://openapi.naver.com";
	private  String NAVER_API_SEARCH_SUB = "search";
	
	/**
	 * Mirrors the flag last passed to setIsStripBold; the model keeps its own copy, which is set
	 * only through that setter.
	 */
	private Boolean isStripBold = true;
	/**
	 * Starts empty, so every URL carries "key=" with no value until setSearchKey is called; later
	 * calls affect only searches started afterwards.
	 */
	private String _search_key = "";
	
	public Naver(){
		isStripBold = true;
		naver_model = new NaverModel();
		_search_key = "";
	}
	
	/**
	 * Stores the flag here and pushes the same value into the model, so both copies stay in step
	 * only when this setter is used.
	 */
	public void setIsStripBold(Boolean status){
		this.isStripBold = status;
		this.naver_model.setBoldEnabled(this.isStripBold);
	}
	
	/**
	 * The key is inserted into the URL as given, without URL encoding, unlike the search term.
	 */
	public void setSearchKey(String key){
		this._search_key = key;
	}
	
	
	/**
	 * Registers the listener used for both blog results and the empty-term fault; it must be set
	 * before BlogSearch, whose empty-term path calls it directly.
	 */
	public void setBlogListener(NaverEventListener.OnBlogListener listen){
		this.naver_model.setBlogListener(listen);
	}
	/**
	 * Defaults are ten results from position 1 with sort=sim; the term is URL-encoded with the
	 * platform default charset, so "a b" becomes "a+b".
	 */
	public void BlogSearch(String term){
		// An empty term short-circuits with code -1 and a fixed Korean message, and no request is
		// sent.
		if(term.equals("")){
			naver_model.getBlogListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
		_search_key + "&" + "query=" + URLEncoder.encode(term) + 
		"&display=10&start=1&target=blog&sort=sim";
		naver_model.progress_search_blog(open_url);
	}
	
	/**
	 * Same as the short overload but with caller paging; display and start are clamped, while sort
	 * is appended unencoded.
	 */
	public void BlogSearch(String term, Integer display, Integer start, String sort){
		if(term.equals("")){
			naver_model.getBlogListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		
		// Clamps display into 10..100: 250 becomes 100, 5 becomes 10, and 40 passes unchanged; the
		// two bounds cannot both fire.
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		// Clamps start into 1..1000, so 0 becomes 1 and 1500 becomes 1000.
		if(start < 1){
			start = 1;
		}
		if(start > 1000){
			start = 1000;
		}
		
		// With key k, term "a b", display 40, start 11 and sort date, the query part reads
		// key=k&query=a+b&display=40&start=11&target=blog&sort=date.
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + _search_key + "&" + "query=" + URLEncoder.encode(term)
		+ "&display=" + display + "&start=" + start + "&target=blog&sort=" + sort;
		naver_model.progress_search_blog(open_url);
	}
	
	public void setNewsListener(NaverEventListener.OnNewsListener listen){
		this.naver_model.setNewsListener(listen);
	}
	
	public void NewsSearch(String term){
		if(term.equals("")){
			naver_model.getNewsListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + 
			"&display=10&start=1&target=news&sort=sim";
		naver_model.progress_search_news(open_url);
	}
	
	/**
	 * News variant of the paged blog search; only the target and the model method differ.
	 */
	public void NewsSearch(String term, Integer display, Integer start, String sort){
		if(term.equals("")){
			naver_model.getNewsListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		if(start < 1){
			start = 1;
		}
		if(start > 1000){
			start = 1000;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + "&display=" + 
			display + "&start=" + start + "&target=news&sort=" + sort;
		naver_model.progress_search_news(open_url);
	}
	
	
	public void setBookListener(NaverEventListener.OnBookListener listen){
		this.naver_model.setBookListener(listen);
	}
	
	/**
	 * Book defaults send no sort parameter, only display=10, start=1 and target=book.
	 */
	public void BookSearch(String term){
		if(term.equals("")){
			naver_model.getBookListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + _search_key + "&" + "query=" + 
			URLEncoder.encode(term) + "&display=10&start=1&target=book";
		naver_model.progress_search_book(open_url);
	}
	
	public void BookSearch(String term, Integer display, Integer start){
		if(term.equals("")){
			naver_model.getBookListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		// The start bounds are tested here in reverse order to the blog search; the ranges do not
		// overlap, so the result is the same.
		if(start > 1000){
			start = 1000;
		}
		if(start < 1){
			start = 1;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + _search_key + "&" + "query=" + URLEncoder.encode(term) + 
		"&display=" + display + "&start=" + start + "&target=book"; 
		naver_model.progress_search_book(open_url);
	}
	
	/**
	 * Uses target=book_adv and appends optional detail fields from option_map after the paging
	 * parameters.
	 */
	public void BookAdvancedSearch(String term, Integer display, Integer start, HashMap<String,String> option_map){
		if(term.equals("")){
			naver_model.getBookListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		if(start > 1000){
			start = 1000;
		}
		if(start < 1){
			start = 1;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + _search_key + "&" + "query=" + URLEncoder.encode(term) + 
		"&display=" + display + "&start=" + start + "&target=book_adv";
		
		// Only these eight keys are read, each appended in this fixed order with its value
		// URL-encoded; any other key in the map is ignored, and an empty map yields a plain
		// book_adv query.
		if(option_map.containsKey("d_titl")){ open_url += "&d_titl=" + URLEncoder.encode(option_map.get("d_titl")); }
		if(option_map.containsKey("d_auth")){ open_url += "&d_auth=" + URLEncoder.encode(option_map.get("d_auth")); }
		if(option_map.containsKey("d_cont")){ open_url += "&d_cont=" + URLEncoder.encode(option_map.get("d_cont")); }
		if(option_map.containsKey("d_isbn")){ open_url += "&d_isbn=" + URLEncoder.encode(option_map.get("d_isbn")); }
		if(option_map.containsKey("d_publ")){ open_url += "&d_publ=" + URLEncoder.encode(option_map.get("d_publ")); }
		if(option_map.containsKey("d_dafr")){ open_url += "&d_dafr=" + URLEncoder.encode(option_map.get("d_dafr")); }
		if(option_map.containsKey("d_dato")){ open_url += "&d_dato=" + URLEncoder.encode(option_map.get("d_dato")); }
		if(option_map.containsKey("d_catg")){ open_url += "&d_catg=" + URLEncoder.encode(option_map.get("d_catg")); }
		
		
		naver_model.progress_search_book(open_url);
	}
	
	
	public void setAdultListener(NaverEventListener.OnAdultListener listen){
		this.naver_model.setAdultListener(listen);
	}
	/**
	 * Sends only key, query and target=adult, with no paging parameters.
	 */
	public void AdultCheckSearch(String term){
		if(term.equals("")){
			naver_model.getAdultListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + _search_key + "&" + "query=" + URLEncoder.encode(term) + 
		"&target=adult"; 
		
		naver_model.progress_search_adult(open_url);
	}
	
	public void setEncycListener(NaverEventListener.OnEncycListener listen){
		this.naver_model.setEncycListener(listen);
	}
	/**
	 * Encyclopedia search with the default paging and no sort parameter.
	 */
	public void EncycSearch(String term){
		if(term.equals("")){
			naver_model.getEncycListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + _search_key + "&" + "query=" + URLEncoder.encode(term) + 
		"&display=10&start=1&target=encyc"; 
		
		naver_model.progress_search_encyc(open_url);
	}
	/**
	 * Paged encyclopedia search; it takes no sort argument, so only display and start vary.
	 */
	public void EncycSearch(String term,Integer display,Integer start){
		if(term.equals("")){
			naver_model.getEncycListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		if(start < 1){
			start = 1;
		}
		if(start > 1000){
			start = 1000;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + _search_key + "&" + "query=" + URLEncoder.encode(term) + 
		"&display=" + display + "&start=" + start + "&target=encyc"; 
		
		naver_model.progress_search_encyc(open_url);
	}
	
	public void setMovieListener(NaverEventListener.OnMovieListener listen){
		this.naver_model.setMovieListener(listen);
	}
	
	/**
	 * Movie defaults send ten results from position 1 with no sort and no filters.
	 */
	public void MovieSearch(String term){
		if(term.equals("")){
			naver_model.getMovieListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + _search_key + "&" + "query=" + URLEncoder.encode(term) + 
		"&display=10&start=1&target=movie"; 
		naver_model.progress_search_movie(open_url);
	}
	
	/**
	 * Paged movie search with optional filters from option_map appended after the paging
	 * parameters.
	 */
	public void MovieSearch(String term, Integer display, Integer start, HashMap<String,String>option_map){
		if(term.equals("")){
			naver_model.getMovieListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		if(start > 1000){
			start = 1000;
		}
		if(start < 1){
			start = 1;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + 
		"&display=" + display + "&start=" + start + "&target=movie"; 
		
		// The four filter keys genre, country, yearfrom and yearto are checked independently, so
		// any subset may be sent; values are URL-encoded and other keys are ignored.
		if(option_map.containsKey("genre")){
			open_url += "&genre=" + URLEncoder.encode(option_map.get("genre"));
		}
		if(option_map.containsKey("country")){
			open_url += "&country=" + URLEncoder.encode(option_map.get("country"));
		}
		if(option_map.containsKey("yearfrom")){
			open_url += "&yearfrom=" + URLEncoder.encode(option_map.get("yearfrom"));
		}
		if(option_map.containsKey("yearto")){
			open_url += "&yearto=" + URLEncoder.encode(option_map.get("yearto"));
		}
		naver_model.progress_search_movie(open_url);
	}
	
	public void setCafeListener(NaverEventListener.OnCafeListener listen){
		this.naver_model.setCafeListener(listen);
	}
	
	/**
	 * Cafe results use target=cafearticle, with sort=sim by default.
	 */
	public void CafeSearch(String term){
		if(term.equals("")){
			naver_model.getCafeListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + 
			"&display=10&start=1&target=cafearticle&sort=sim";
		naver_model.progress_search_cafe(open_url);
	}
	
	public void CafeSearch(String term, Integer display, Integer start, String sort){
		if(term.equals("")){
			naver_model.getCafeListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		if(start < 1){
			start = 1;
		}
		if(start > 1000){
			start = 1000;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + "&display=" + 
			display + "&start=" + start + "&target=cafearticle&sort=" + sort;
		naver_model.progress_search_cafe(open_url);
	}
	
	public void setKinListener(NaverEventListener.OnKinListener listen){
		this.naver_model.setKinListener(listen);
	}
	
	/**
	 * Knowledge search with ten results, start 1 and sort=sim by default.
	 */
	public void KINSearch(String term){
		if(term.equals("")){
			naver_model.getKinListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + 
			"&display=10&start=1&target=kin&sort=sim";
		naver_model.progress_search_kin(open_url);
	}
	
	public void KINSearch(String term, Integer display, Integer start, String sort){
		if(term.equals("")){
			naver_model.getKinListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		if(start < 1){
			start = 1;
		}
		if(start > 1000){
			start = 1000;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + "&display=" + 
			display + "&start=" + start + "&target=kin&sort=" + sort;
		naver_model.progress_search_kin(open_url);
	}
	
	public void setLocalListener(NaverEventListener.OnLocalListener listen){
		this.naver_model.setLocalListener(listen);
	}
	/**
	 * Local search defaults to sort=random, unlike the sim default used by the other sorted
	 * targets.
	 */
	public void LocalSearch(String term){
		if(term.equals("")){
			naver_model.getLocalListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		// The model's local handler receives the finished URL; no paging clamp is needed because
		// the values are literal.
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + 
			"&display=10&start=1&target=local&sort=random";
		naver_model.progress_search_local(open_url);
	}
	public void LocalSearch(String term, Integer display, Integer start, String sort){
		if(term.equals("")){
			naver_model.getLocalListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		if(start < 1){
			start = 1;
		}
		if(start > 1000){
			start = 1000;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + "&display=" + 
			display + "&start=" + start + "&target=local&sort=" + sort;
		naver_model.progress_search_local(open_url);
	}
	
	public void setErrataListener(NaverEventListener.OnErrataListener listen){
		this.naver_model.setErrataListener(listen);
	}
	
	/**
	 * Sends only key, query and target=errata, like the adult check, so it has no paged overload.
	 */
	public void ErrataFix(String term){
		if(term.equals("")){
			naver_model.getErrataListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + _search_key + "&" + "query=" + URLEncoder.encode(term) + 
		"&target=errata"; 
		naver_model.progress_search_errata(open_url);
	}
	
	public void setWebKRListener(NaverEventListener.OnWebKRListener listen){
		this.naver_model.setWebKRListener(listen);
	}
	
	/**
	 * Web search defaults send no sort and no domain parameter.
	 */
	public void WebKRSearch(String term){
		if(term.equals("")){
			naver_model.getWebKRListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + 
			"&display=10&start=1&target=webkr";
		naver_model.progress_search_webkr(open_url);
	}
	
	public void WebKRSearch(String term, Integer display, Integer start, String domain){
		if(term.equals("")){
			naver_model.getWebKRListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		if(start < 1){
			start = 1;
		}
		if(start > 1000){
			start = 1000;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + "&display=" + 
			display + "&start=" + start + "&target=webkr";
		// The domain parameter is added only for a non-empty value and is appended as given,
		// without URL encoding.
		if(!domain.equals("")){
			open_url += "&domain=" + domain;
		}
		naver_model.progress_search_webkr(open_url);
	}
	
	public void setImageListener(NaverEventListener.OnImageListener listen){
		this.naver_model.setImageListener(listen);
	}
	
	/**
	 * Image defaults add filter=all alongside sort=sim.
	 */
	public void ImageSearch(String term){
		if(term.equals("")){
			naver_model.getImageListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + 
			"&display=10&start=1&target=image&sort=sim&filter=all";
		naver_model.progress_search_image(open_url);
	}
	
	/**
	 * Both sort and filter come from the caller and are appended unencoded after the clamped
	 * paging values.
	 */
	public void ImageSearch(String term, Integer display, Integer start, String sort, String filter){
		if(term.equals("")){
			naver_model.getImageListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		if(start < 1){
			start = 1;
		}
		if(start > 1000){
			start = 1000;
		}
		// With display 40, start 1, sort sim and filter all, the tail reads
		// &display=40&start=1&target=image&sort=sim&filter=all.
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + "&display=" + 
			display + "&start=" + start + "&target=image&sort=" + sort + "&filter=" + filter;
		naver_model.progress_search_image(open_url);
	}
	
	public void setShopListener(NaverEventListener.OnShopListener listen){
		this.naver_model.setShopListener(listen);
	}
	
	/**
	 * Shopping search uses target=shop with sort=sim by default.
	 */
	public void ShoppingSearch(String term){
		if(term.equals("")){
			naver_model.getShopListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) +
			"&display=10&start=1&target=shop&sort=sim";
		naver_model.progress_search_shop(open_url);
	}
	
	public void ShoppingSearch(String term, Integer display, Integer start, String sort){
		if(term.equals("")){
			naver_model.getShopListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		if(start < 1){
			start = 1;
		}
		if(start > 1000){
			start = 1000;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + "&display=" + 
			display + "&start=" + start + "&target=shop&sort=" + sort;
		naver_model.progress_search_shop(open_url);
	}
	
	
	public void setDocListener(NaverEventListener.OnDocListener listen){
		this.naver_model.setDocListener(listen);
	}
	
	/**
	 * Document search defaults send no sort parameter.
	 */
	public void DocSearch(String term){
		if(term.equals("")){
			naver_model.getDocListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + "&display=10&start=1&target=doc"; 
		naver_model.progress_search_doc(open_url);
	}
	/**
	 * Paged document search; the URL carries the clamped display and start, followed by
	 * target=doc.
	 */
	public void DocSearch(String term, Integer display, Integer start, String sort){
		if(term.equals("")){
			naver_model.getDocListener().onFaultResult(-1, "입력값이 없습니다");
			return;
		}
		if(display > 100) {
			display = 100;
		}
		if(display < 10) {
			display = 10;
		}
		if(start < 1){
			start = 1;
		}
		if(start > 1000){
			start = 1000;
		}
		String open_url = NAVER_API_MASTER_URL + "/" +  NAVER_API_SEARCH_SUB + "?" + "key=" + 
			_search_key + "&" + "query=" + URLEncoder.encode(term) + "&display=" + 
			display + "&start=" + start + "&target=doc";
		naver_model.progress_search_doc(open_url);
	}
}
