package com.caldevio.messi;

import com.caldevio.messi.event.DaumEventListener;

import java.net.URLEncoder;

/**
 * Builds request URLs for the search, local, shopping, contents and social-pick groups and passes
 * each one to the matching DaumModel method. Input faults are reported through the listener
 * registered for that call, so register the listener before searching.
 */
public class Daum {
	
	private DaumModel daum_model;
	
	/*
	 * API Master Url and Sub Url
	 */
	
	private String DAUM_API_MASTER_URL = "http://apis.daum.net";
	private String DAUM_API_SEARCH_SUB 		= "search";
	private String DAUM_API_LOCAL_SUB 			= "local";
	private String DAUM_API_SHOPPING_SUB   = "shopping";
	private String DAUM_API_CONTENTS_SUB   = "contents";
	private String DAUM_API_SOCIALPICK_SUB = "socialpick";
	
	/*
	 * API Key
	 */
	private String searchKey;
	private String localKey;
	private String shoppingKey;
	private String contentsKey;
	
	/**
	 * bold 제거 여부
	 */
	private Boolean isStripBold = true;
	
	public Daum(){
		daum_model = new DaumModel();
		
		// The keys start as empty strings rather than null, so concatenation never writes the text
		// "null" into the apikey parameter. A request built before the matching setter runs still
		// carries the apikey parameter, with no value.
		searchKey = "";
		localKey = "";
		shoppingKey = "";
		contentsKey = "";
		
		isStripBold = true;
	}
	
	
	/*
	 * 키값 설정
	 */
	
	public void setSearchKey(String key)
	{
		searchKey = key;
	}
	
	public void setLocalKey(String key)
	{
		localKey = key;
	}
	
	/**
	 * The model sees this flag only through this setter. The constructor assigns the field
	 * directly without forwarding it.
	 */
	public void setIsStripBold(Boolean value)
	{
		isStripBold = value;
		daum_model.setBoldEnabled(isStripBold);
	}
	
	public void setShoppingKey(String key)
	{
		shoppingKey = key;
	}

	public void setContentsKey(String key)
	{
		contentsKey = key;
	}
	
	/*
	 * Search Blog API
	 */
	
	public void setBlogListener(DaumEventListener.OnBlogListener listener){
		daum_model.setmListener_blog(listener);
	}
	
	public void BlogSearch(String q){
		
		// An empty query is reported to the blog listener as fault code -1, and no URL is built. A
		// null q throws NullPointerException here.
		if(q.equals(""))
		{
			daum_model.getmListener_blog().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set blog and add api key
		open_url = open_url + "/blog" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=10&pageno=1&sort=date&output=xml";
		
		//call set blog List
		daum_model.progress_search_blog(open_url);
	}
	
	public void  BlogSearch(String q, Integer result, Integer pageno, String sort){
		String open_url=DAUM_API_MASTER_URL;
		
		// Clamps result to 1..20 and pageno to 1..500 before they go into the URL. For example,
		// result 50 becomes 20 and pageno 0 becomes 1. Unboxing throws NullPointerException if
		// either argument is null.
		if(result>20) result = 20;	
		if(result<1) result = 1;
		if(pageno>500) pageno = 500;
		if(pageno<1) pageno = 1;
		
		if(q.equals(""))
		{
			daum_model.getmListener_blog().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
	
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set blog and add api key
		open_url = open_url + "/blog" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=" + result + "&pageno=" + pageno + "&sort=" + sort + "&output=xml";
		
		//call set blog List
		daum_model.progress_search_blog(open_url);		
	}
	
	
	/*
	 * Search Board API
	 */
	
	public void setBoardListener(DaumEventListener.OnBoardListener listener){
		daum_model.setmListener_board(listener);
	}
	
	public void BoardSearch(String q){
		
		if(q.equals(""))
		{
			daum_model.getmListener_board().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set board and add api key
		open_url = open_url + "/board" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=10&pageno=1&sort=accu&output=xml";
		
		//call set board List
		daum_model.progress_search_board(open_url);
	}
	
	public void  BoardSearch(String q, Integer result, Integer pageno, String sort){
		String open_url=DAUM_API_MASTER_URL;
		
		if(result>20) result = 20;	
		if(result<1) result = 1;
		if(pageno>500) pageno = 500;
		if(pageno<1) pageno = 1;
		
		if(q.equals(""))
		{
			daum_model.getmListener_board().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
	
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set board and add api key
		open_url = open_url + "/board" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=" + result + "&pageno=" + pageno + "&sort=" + sort + "&output=xml";
		
		//call set board List
		daum_model.progress_search_board(open_url);		
	}
	
	
	
	
	/*
	 * Search Vclip API
	 */
	
	public void setVClipListener(DaumEventListener.OnVClipListener listener){
		daum_model.setmListener_vclip(listener);
	}
	
	public void VClipSearch(String q){
		
		if(q.equals(""))
		{
			daum_model.getmListener_vclip().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set vclip and add api key
		open_url = open_url + "/vclip" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=10&pageno=1&sort=accuracy&output=xml";
		
		//call set vclip List
		daum_model.progress_search_vclip(open_url);
	}
	
	public void  VClipSearch(String q, Integer result, Integer pageno, String sort){
		String open_url=DAUM_API_MASTER_URL;
		
		if(result>20) result = 20;	
		if(result<1) result = 1;
		if(pageno>500) pageno = 500;
		if(pageno<1) pageno = 1;
		
		if(q.equals(""))
		{
			daum_model.getmListener_vclip().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
	
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set vclip and add api key
		open_url = open_url + "/vclip" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=" + result + "&pageno=" + pageno + "&sort=" + sort + "&output=xml";
		
		//call set vclip List
		daum_model.progress_search_vclip(open_url);		
	}
	
	
	/*
	 * Search Web API
	 */
	
	public void setWebListener(DaumEventListener.OnWebListener listener){
		daum_model.setmListener_web(listener);
	}
	
	
	public void WebSearch(String q){
		
		if(q.equals(""))
		{
			daum_model.getmListener_web().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set web and add api key
		open_url = open_url + "/web" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno
		open_url = open_url +"&result=10&pageno=1&output=xml";
		
		//call set web List
		daum_model.progress_search_web(open_url);
	}
	
	public void WebSearch(String q, Integer result, Integer pageno){
		String open_url=DAUM_API_MASTER_URL;
		
		if(result>20) result = 20;	
		if(result<1) result = 1;
		if(pageno>500) pageno = 500;
		if(pageno<1) pageno = 1;
		
		if(q.equals(""))
		{
			daum_model.getmListener_web().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
	
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set web and add api key
		open_url = open_url + "/web" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno
		open_url = open_url +"&result=" + result + "&pageno=" + pageno + "&output=xml";
		
		//call set web List
		daum_model.progress_search_web(open_url);		
	}
	
	/*
	 * Search image API
	 */
	
	public void setImageListener(DaumEventListener.OnImageListener listener){
		daum_model.setmListener_image(listener);
	}
	
	public void ImageSearch(String q){
		
		if(q.equals(""))
		{
			daum_model.getmListener_image().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set image and add api key
		open_url = open_url + "/image" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=10&pageno=1&sort=accu&output=xml";
		
		//call set image List
		daum_model.progress_search_image(open_url);
	}
	
	public void ImageSearch(String q, Integer result, Integer pageno, String sort){
		String open_url=DAUM_API_MASTER_URL;
		
		if(result>20) result = 20;	
		if(result<1) result = 1;
		if(pageno>500) pageno = 500;
		if(pageno<1) pageno = 1;
		
		if(q.equals(""))
		{
			daum_model.getmListener_image().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
	
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set image and add api key
		open_url = open_url + "/image" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=" + result + "&pageno=" + pageno + "&sort=" + sort + "&output=xml";
		
		//call set image List
		daum_model.progress_search_image(open_url);		
	}
	
	/*
	 * Search Knowledge API
	 */
	
	public void setknowledgeListener(DaumEventListener.OnKnowledgeListener listener){
		daum_model.setmListener_knowledge(listener);
	}
	
	public void KnowledgeSearch(String q){
		
		if(q.equals(""))
		{
			daum_model.getmListener_knowledge().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set knowledge and add api key
		open_url = open_url + "/knowledge" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=10&pageno=1&sort=date&range=all&output=xml";
		
		//call set knowledge List
		daum_model.progress_search_knowledge(open_url);
	}
	

	public void KnowledgeSearch(String q, Integer result, Integer pageno, String sort, String range){
		String open_url=DAUM_API_MASTER_URL;
		
		if(result>20) result = 20;	
		if(result<1) result = 1;
		if(pageno>500) pageno = 500;
		if(pageno<1) pageno = 1;
		
		if(q.equals(""))
		{
			daum_model.getmListener_knowledge().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
	
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set knowledge and add api key
		open_url = open_url + "/knowledge" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=" + result + "&pageno=" + pageno + "&sort=" + sort + "&range=" + range + "&output=xml";
		
		//call set knowledge List
		daum_model.progress_search_knowledge(open_url);		
	}
	
	/*
	 * Search Book API
	 */
	
	public void setBookListener(DaumEventListener.OnBookListener listener){
		daum_model.setmListener_book(listener);
	}
	

	public void BookSearch(String q){
		
		if(q.equals(""))
		{
			daum_model.getmListener_book().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set book and add api key
		open_url = open_url + "/book" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&target=meta&result=10&pageno=1&sort=popular&output=xml&searchType=all";
		
		//call set book List
		daum_model.progress_search_book(open_url);		
	}
	
	public void BookSearch(String q,  String target, Integer result, Integer pageno, String sort,String searchType, Integer cate_id){
		String open_url=DAUM_API_MASTER_URL;
		
		if(result>20) result = 20;	
		if(result<1) result = 1;
		if(pageno>500) pageno = 500;
		if(pageno<1) pageno = 1;
		
		if(q.equals(""))
		{
			daum_model.getmListener_book().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
	
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set book and add api key
		open_url = open_url + "/book" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&target="+target+"&result=" + result + "&pageno=" + pageno + "&sort=" + sort + "&output=xml"+"&searchType="+searchType;
		if(cate_id != null) open_url = open_url + "&cate_id=" + cate_id;
		
		//call set book List
		daum_model.progress_search_book(open_url);		
	}


	
	/*
	 * Search Cafe API
	 */
	
	public void setCafeListener(DaumEventListener.OnCafeListener listener){
		daum_model.setmListener_cafe(listener);
	}

	public void CafeSearch(String q){
		
		if(q.equals(""))
		{
			daum_model.getmListener_cafe().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set cafe and add api key
		open_url = open_url + "/cafe" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=10&pageno=1&sort=date&output=xml";
		
		//call set cafe List
		daum_model.progress_search_cafe(open_url);		
	}
	
	
	public void CafeSearch(String q, Integer result, Integer pageno, String sort){
		String open_url=DAUM_API_MASTER_URL;
		
		if(result>20) result = 20;	
		if(result<1) result = 1;
		if(pageno>500) pageno = 500;
		if(pageno<1) pageno = 1;
		
		if(q.equals(""))
		{
			daum_model.getmListener_cafe().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
	
		open_url =open_url+ "/" + DAUM_API_SEARCH_SUB;
		
		//set cafe and add api key
		open_url = open_url + "/cafe" + "?apikey=" + searchKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=" + result + "&pageno=" + pageno + "&sort=" + sort + "&output=xml";
		
		//call set cafe List
		daum_model.progress_search_cafe(open_url);		
	}
	
	
	/*
	 * Addr to Coord
	 */
	
	public void setAddr2coordListener(DaumEventListener.OnAdd2coordListener listener){
		daum_model.setmListener_addr2coord(listener);
	}
	
	public void Addr2coord(String q){
		
		if(q.equals(""))
		{
			daum_model.getmListener_addr2coord().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_LOCAL_SUB;
		
		//set addr2coord and add api key
		open_url = open_url + "/geo/addr2coord" + "?apikey=" + localKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set pageno ,output
		open_url = open_url +"&pageno=1&output=xml";
		
		//call set addr2coord List
		daum_model.progress_search_add2coord(open_url);		
	}
	
	
	public void Addr2coord(String q, Integer pageno){
		
		// Only pageno is clamped here, to 1..500; this endpoint takes no result count.
		if(pageno>500) pageno = 500;
		if(pageno<1) pageno = 1;
		
		if(q.equals(""))
		{
			daum_model.getmListener_addr2coord().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_LOCAL_SUB;
		
		//set addr2coord and add api key
		open_url = open_url + "/geo/addr2coord" + "?apikey=" + localKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set pageno ,output
		open_url = open_url +"&pageno=" + pageno + "&output=xml";
		
		//call set addr2coord List
		daum_model.progress_search_add2coord(open_url);		
	}
	
	/*
	 * Coord to Addr
	 * default format= simple						
	 */
		
	public void setCoord2addrListener(DaumEventListener.OnCoord2addrListener listener){
		daum_model.setmListener_coord2addr(listener);
	}
	
	public void Coord2addr(double longitude,double latitude, String inputCoordSystem){
			
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_LOCAL_SUB;
			
			//set coord2addr and add api key
		open_url = open_url + "/geo/coord2addr" + "?apikey=" + localKey;
			
			//set url query
		open_url = open_url + "&longitude=" + longitude+"&latitude=" + latitude+"&inputCoordSystem="+inputCoordSystem+"&format=simple";
				
			//call coord2addr
		daum_model.progress_search_coord2addr(open_url);		
	}
	
	/*
	 * transCoord
	 */
	
	public void setTrans2CoordListener(DaumEventListener.OnTranscoordListener listener){
		daum_model.setmListener_transcoord(listener);
	}
	
	
	public void Trans2Coord(double x,double y, String fromCoord, String toCoord){
			
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_LOCAL_SUB;
			
			//set transcoord and add api key
		open_url = open_url + "/geo/transcoord" + "?apikey=" + localKey;
			
			//set url query
		open_url = open_url + "&x=" + x+"&y=" + y+"&fromCoord="+fromCoord+"&toCoord="+toCoord+"&output=xml";
				
			//call transcoord
		daum_model.progress_search_transcoord(open_url);		
	}
	
	
	
	/*
	 * 로컬검색 Keyword Local API
	 */	
	
	public void setKeywordLocalListener(DaumEventListener.OnLocalKeywordListener listener){
		daum_model.setmListener_localkeyword(listener);
	}
	
	public void KeywordLocal(String query){
		
		if(query.equals(""))
		{
			daum_model.getmListener_localkeyword().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_LOCAL_SUB;
		
		//set keyword and add api key
		open_url = open_url + "/v1/search/keyword.xml?apikey=" + localKey;
		
		//set url query
		open_url = open_url + "&query=" + URLEncoder.encode(query );
		
		//set radius, image, page, sort
		open_url = open_url +"&radius=5000&image=all&page=1&sort=0";
		
		//call set local keyword List
		daum_model.progress_search_localkeyword(open_url);
	}
	
	public void KeywordLocal(String query, String location, Integer radius, String image, Integer page, Integer sort){

		// Clamps radius to 0..10000 and page to 1..3. For example, radius 20000 becomes 10000 and
		// page 5 becomes 3.
		if(radius<0) radius = 0;
		if(radius>10000) radius = 10000;
		if(page>3) page = 3;
		if(page<1) page = 1;
		
		if(query.equals(""))
		{
			daum_model.getmListener_localkeyword().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_LOCAL_SUB;
		
		//set keyword and add api key
		open_url = open_url + "/v1/search/keyword.xml?apikey=" + localKey;
		
		//set url query
		open_url = open_url + "&query=" + URLEncoder.encode(query );
		
		open_url = open_url +"&radius="+ radius+"&image="+image+"&page="+page+"&sort="+sort;
		
		// location is added only when it is non-empty, so a call without a location sends no
		// location parameter. A null location throws NullPointerException here, and the value is
		// not escaped.
		if(!location.equals(""))
			open_url = open_url+"&location="+location;
		
		//call set local keyword List
		daum_model.progress_search_localkeyword(open_url);		
		
	}
	
	
	
	/*
	 * 로컬검색  Category Local API
	 */	
	
	public void setCategoryLocalListener(DaumEventListener.OnLocalCategoryListener listener){
		daum_model.setmListener_localcategory(listener);
	}
	
	public void CategoryLocal(String code){
		
		if(code.equals(""))
		{
			daum_model.getmListener_localcategory().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_LOCAL_SUB;
		
		//set category and add api key
		open_url = open_url + "/v1/search/category.xml?apikey=" + localKey;
		
		//set url query
		open_url = open_url + "&code=" + code;
		
		//set radius, image, page, sort
		open_url = open_url +"&radius=5000&image=all&page=1&sort=0";
		
		//call set local category List
		daum_model.progress_search_localcategory(open_url);
	}
	
	public void CategoryLocal(String code, String location, Integer radius, String image, Integer page, Integer sort){

		if(radius<0) radius = 0;
		if(radius>10000) radius = 10000;
		if(page>3) page = 3;
		if(page<1) page = 1;
		
		if(code.equals(""))
		{
			daum_model.getmListener_localcategory().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_LOCAL_SUB;
		
		//set category and add api key
		open_url = open_url + "/v1/search/category.xml?apikey=" + localKey;
		
		//set url query
		open_url = open_url + "&code=" + code;
		
		//set radius, image, page, sort, location
		open_url = open_url +"&radius=" + radius+"&image="+image+"&page="+page+"&sort="+sort+"&location="+location;
		
		//call set local category List
		daum_model.progress_search_localcategory(open_url);		
	}
	
	/*
	 * 상품 검색  Shopping Search API
	 */
	
	public void setShoppingSearchListener(DaumEventListener.OnShoppingSearchListener listener){
		daum_model.setmListener_shoppingsearch(listener);
	}
	
	public void ShoppingSearch(String q){
		
		if(q.equals(""))
		{	
			daum_model.getmListener_shoppingsearch().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_SHOPPING_SUB;
		
		//set shopping search and add api key
		open_url = open_url + "/search" + "?apikey=" + shoppingKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=10&pageno=1&sort=pop&output=xml";
		
		//call set shopping List
		daum_model.progress_search_shoppingsearch(open_url);
	}
	
	public void ShoppingSearch(String q, Integer result, Integer pageno, String sort){
		
		// The same 1..20 and 1..500 clamps as the other searches apply here. Checking the lower
		// bound first makes no difference, because each value can trip at most one bound.
		if(result<1) result = 1;
		if(result>20) result = 20;
		if(pageno<1) pageno = 1;
		if(pageno>500) pageno = 500;
		
		if(q.equals(""))
		{
			daum_model.getmListener_shoppingsearch().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_SHOPPING_SUB;
		
		//set shopping search and add api key
		open_url = open_url + "/search" + "?apikey=" + shoppingKey;
		
		//set url query
		open_url = open_url + "&q=" + URLEncoder.encode(q );
		
		//set result , pageno, sort ,output
		open_url = open_url +"&result=" + result + "&pageno=" + pageno + "&sort=" + sort + "&output=xml";
		
		//call set shopping List
		daum_model.progress_search_shoppingsearch(open_url);
	}
	
	/*
	 * 상품 상세 Shopping Detail API
	 */
	
	
	public void setShoppingDetailListener(DaumEventListener.OnShoppingDetailListener listener){
		daum_model.setmListener_shoppingdetail(listener);
	}
	
	public void ShoppingDetail(String docid){
		
		if(docid.equals(""))
		{
			daum_model.getmListener_shoppingdetail().onFaultResult(-1,"입력값이 없습니다");
			return;
		}
		
		String open_url=DAUM_API_MASTER_URL;
		open_url =open_url+ "/" + DAUM_API_SHOPPING_SUB;
		
		//set shopping detail and add api key
		open_url = open_url + "/detail" + "?apikey=" + shoppingKey;
		
		//set url query
		open_url = open_url + "&docid=" + docid;
		
		//set output
		open_url = open_url +"&output=xml";
		
		//call shopping detail
		daum_model.progress_search_shoppingdetail(open_url);
	}
	
	/*
	 * 영화 검색(MOVIE Contents API)
	 */
	
		public void setMovieSearchListener(DaumEventListener.OnMovieListener listener){
			daum_model.setmListener_movie(listener);
		}
		
		public void MovieSearch(String q){
			
			if(q.equals(""))
			{
				daum_model.getmListener_movie().onFaultResult(-1,"입력값이 없습니다");
				return;
			}
			
			String open_url=DAUM_API_MASTER_URL;
			open_url =open_url+ "/" + DAUM_API_CONTENTS_SUB;
			
			//set movie and add api key
			open_url = open_url + "/movie" + "?apikey=" + contentsKey;
			
			//set url query
			open_url = open_url + "&q=" + URLEncoder.encode(q );
			
			//set result , pageno ,output
			open_url = open_url +"&result=10&pageno=1&output=xml";
			
			//call set movie List
			daum_model.progress_search_movie(open_url);
		}
		
		public void MovieSearch(String q, Integer result, Integer pageno){
			String open_url=DAUM_API_MASTER_URL;
			
			if(result>20) result = 20;	
			if(result<1) result = 1;
			if(pageno>500) pageno = 500;
			if(pageno<1) pageno = 1;
			
			if(q.equals(""))
			{
				daum_model.getmListener_movie().onFaultResult(-1,"입력값이 없습니다");
				return;
			}
		
			open_url =open_url+ "/" + DAUM_API_CONTENTS_SUB;
			
			//set movie and add api key
			open_url = open_url + "/movie" + "?apikey=" + contentsKey;
			
			//set url query
			open_url = open_url + "&q=" + URLEncoder.encode(q );
			
			//set result , pageno ,output
			open_url = open_url +"&result=" + result + "&pageno=" + pageno  + "&output=xml";
			
			//call set movie List
			daum_model.progress_search_movie(open_url);		
		}
		/*
		 * 소셜픽스(Socialpick API)
		 */
		
		public void setSocialPickListener(DaumEventListener.OnSocialpickListener listener){
			daum_model.setmListener_socialpick(listener);
		}
		
		public void SocialPick(Integer n){
			String open_url=DAUM_API_MASTER_URL;
				
			//set socialpick sub url
			open_url = open_url + "/" + DAUM_API_SOCIALPICK_SUB;
				
			//set n ,output
			open_url = open_url + "/search" + "?n=" + n + "&output=xml";
			
			//call set Social pick List
			daum_model.progress_search_socialpick(open_url);		
		}
		
		public void SocialPick(Integer n, String category){
			String open_url=DAUM_API_MASTER_URL;
				
			//set socialpick sub url
			open_url = open_url + "/" + DAUM_API_SOCIALPICK_SUB;
				
			//set n, category ,output
			open_url = open_url + "/search" + "?n=" + n + "&category=" + category + "&output=xml";
			
			//call set Social pick List
			daum_model.progress_search_socialpick(open_url);		
		}
}
