package com.caldevio.messi;

import com.caldevio.messi.event.SeoulEventListener;

import java.net.URLEncoder;

/**
 * Builds request URLs for the Seoul bus and metro open APIs and passes each one to a matching
 * progress_ method on SeoulModel. Each query has a paired setter that hands its listener to the
 * model.
 */
public class Seoul {
	private SeoulModel model;

	private String BUS_API_URL = "http://ws.bus.go.kr/api/rest/buspos/";
	private String BUS_ROUTE_API_URL = "http://ws.bus.go.kr/api/rest/busRouteInfo/";
	private String BUS_ARRIVE_API_URL = "http://ws.bus.go.kr/api/rest/arrive/";
	private String METRO_API_URL = "http://openAPI.seoul.go.kr:8088/";
	/**
	 * busLocaleKey signs the buspos requests, busRouteKey signs the busRouteInfo requests,
	 * busArriveKey signs the arrive requests, and metroKey signs the metro requests.
	 */
	private String busLocaleKey;
	private String busRouteKey;
	private String busArriveKey;
	private String metroKey;

	public Seoul() {
		this.model = new SeoulModel();

		// busRouteKey and busArriveKey start as null. A null key is appended to a URL as the text
		// null.
		this.busLocaleKey = "";
		this.metroKey = "";
	}

	public String getBusLocaleKey() {
		return busLocaleKey;
	}

	public void setBusLocaleKey(String busLocaleKey) {
		this.busLocaleKey = busLocaleKey;
	}

	public String getMetroKey() {
		return metroKey;
	}

	public void setMetroKey(String metroKey) {
		this.metroKey = metroKey;
	}

	public String getBusRouteKey() {
		return busRouteKey;
	}

	public void setBusRouteKey(String busRouteKey) {
		this.busRouteKey = busRouteKey;
	}

	public String getBusArriveKey() {
		return busArriveKey;
	}

	public void setBusArriveKey(String busArriveKey) {
		this.busArriveKey = busArriveKey;
	}

	/* 버스 */
	public void setGetBusPosByRtidListListener(
			SeoulEventListener.OnGetBusPosByRtidList listener) {
		this.model.setListener_getbusposbyrtidlist(listener);
	}

	/**
	 * 노선 ID(busRouteId)로 버스 위치 목록 조회
	 * 
	 * @param busRouteId
	 *            노선 ID
	 */
	public void getBusPosByRtidList(String busRouteId) {
		String url = this.BUS_API_URL;
		url += "getBusPosByRtid?ServiceKey=";
		url += this.busLocaleKey;
		url += "&busRouteId=";
		// Encoding keeps characters such as & or spaces from splitting the query. For example, a b
		// becomes a+b.
		url += URLEncoder.encode(busRouteId);

		this.model.progress_getbusposbyrtidlist(url);
	}

	public void setGetBusPosByRouteStListListener(
			SeoulEventListener.OnGetBusPosByRouteStList listener) {
		this.model.setListener_getbusposbyroutestlist(listener);
	}

	/**
	 * 노선의 정류소 구간 내 버스 위치 목록 조회
	 * 
	 * @param busRouteId
	 *            노선 ID
	 * @param startOrd
	 *            시작 정류소 정보
	 * @param endOrd
	 *            종점 정류소 정보
	 */
	public void getBusPosByRouteStList(String busRouteId, int startOrd,
			int endOrd) {
		String url = this.BUS_API_URL;
		url += "getBusPosByRouteSt?ServiceKey=";
		url += this.busLocaleKey;
		url += "&busRouteId=";
		url += URLEncoder.encode(busRouteId);
		url += "&startOrd=";
		// Ints are appended in decimal, so a startOrd of 1 and an endOrd of 10 give
		// &startOrd=1&endOrd=10.
		url += startOrd;
		url += "&endOrd=";
		url += endOrd;

		this.model.progress_getbusposbyroutestList(url);
	}

	public void setGetBusPosByVehIdItemListener(
			SeoulEventListener.OnGetBusPosByVehIdItem listener) {
		this.model.setListener_getbusposbyvehidlist(listener);
	}

	public void getBusPosByVehIdItem(String vehId) {
		String url = this.BUS_API_URL;
		url += "getBusPosByVehId?ServiceKey=";
		url += this.busLocaleKey;
		url += "&vehId=";
		url += URLEncoder.encode(vehId);
		this.model.progress_getbusposbyvehidlist(url);
	}

	public void setGetLowBusPosByRtidList(
			SeoulEventListener.OnGetLowBusPosByRtidList listener) {
		this.model.setListener_getlowbusposbyrtidlist(listener);
	}

	/**
	 * 서울 시내버스 저상버스 위치정보 제공
	 * 
	 * @param busRouteId
	 *            노선 ID
	 */
	public void getLowBusPosByRtidList(String busRouteId) {
		String url = this.BUS_API_URL;
		url += "getLowBusPosByRtid?ServiceKey=";
		url += this.busLocaleKey;
		url += "&busRouteId=";
		url += URLEncoder.encode(busRouteId);
		
		this.model.progress_getlowbusposbyrtidlist(url);
	}

	public void setGetLowPosImgByRouteStItem(
			SeoulEventListener.OnGetLowPosImgByRouteStItem listener) {
		this.model.setListener_getlowposimgbyroutestitem(listener);
	}

	/**
	 * 서울 시내버스 저상버스 위치 사진
	 * 
	 * @param busRouteId
	 *            노선 ID
	 * @param startOrd
	 *            시작 정류소 정보
	 * @param endOrd
	 *            종점 정류소 정보
	 */
	public void getLowPosImgByRouteStItem(String busRouteId, int startOrd,
			int endOrd) {
		String url = this.BUS_API_URL;
		url += "getLowPosImgByRouteSt?ServiceKey=";
		url += this.busLocaleKey;
		url += "&busRouteId=";
		url += URLEncoder.encode(busRouteId);
		url += "&startOrd=";
		url += startOrd;
		url += "&endOrd=";
		url += endOrd;

		this.model.progress_getlowposimgbyroutestitem(url);
	}

	public void setGetLowPosImgByRtidItem(
			SeoulEventListener.OnGetLowPosImgByRtidItem listener) {
		this.model.setListener_getlowposimgbybtiditem(listener);
	}

	/**
	 * 서울 시내버스 저상버스 위치 사진
	 * 
	 * @param busRouteId
	 *            노선 ID
	 */
	public void getLowPosImgByRtidItem(String busRouteId) {
		String url = this.BUS_API_URL;
		url += "getLowPosImgByRtid?ServiceKey=";
		url += this.busLocaleKey;
		url += "&busRouteId=";
		url += URLEncoder.encode(busRouteId);

		this.model.progress_getlowposimgbyrtiditem(url);
	}

	public void setGetPosImgByRtidItem(
			SeoulEventListener.OnGetPosImgByRtidItem listener) {
		this.model.setListener_getposimgbyrtiditem(listener);
	}

	/**
	 * 서울 시내버스 위치 사진
	 * 
	 * @param busRouteId
	 *            노선 ID
	 */
	public void getPosImgByRtidItem(String busRouteId) {
		String url = this.BUS_API_URL;
		url += "getPosImgByRtid?ServiceKey=";
		url += this.busLocaleKey;
		url += "&busRouteId=";
		url += URLEncoder.encode(busRouteId);

		this.model.progress_getposimgbyrtiditem(url);
	}

	public void setGetPosImgByRouteStItem(
			SeoulEventListener.OnGetPosImgByRouteStItem listener) {
		this.model.setListener_getposimgbyroutestitem(listener);
	}

	/**
	 * 서울 시내버스 위치 사진
	 * 
	 * @param busRouteId
	 *            노선 ID
	 * @param startOrd
	 *            시작 정류소 정보
	 * @param endOrd
	 *            종점 정류소 정보
	 */
	public void getPosImgByRouteStItem(String busRouteId, String startOrd,
			String endOrd) {
		String url = this.BUS_API_URL;
		url += "getPosImgByRouteSt?ServiceKey=";
		url += this.busLocaleKey;
		url += "&busRouteId=";
		url += URLEncoder.encode(busRouteId);
		url += "&startOrd=";
		// These ords are Strings appended unencoded, unlike the int ords of the other section
		// queries, so they must already be query-safe.
		url += startOrd;
		url += "&endOrd=";
		url += endOrd;

		this.model.progress_getposimgbyroutestitem(url);
	}

	public void setGetLowBusPosByRouteStList(
			SeoulEventListener.OnGetLowBusPosByRouteStList listener) {
		this.model.setListener_getlowbusposbyroutestlist(listener);
	}

	/**
	 * 서울 시내버스 저상버스 운행정보 제공
	 * 
	 * @param busRouteId
	 *            노선 ID
	 * @param startOrd
	 *            시작 정류소 정보
	 * @param endOrd
	 *            종점 정류소 정보
	 */
	public void getLowBusPosByRouteStList(String busRouteId, int startOrd,
			int endOrd) {
		String url = this.BUS_API_URL;
		url += "getLowBusPosByRouteSt?ServiceKey=";
		url += this.busLocaleKey;
		url += "&busRouteId=";
		url += URLEncoder.encode(busRouteId);
		url += "&startOrd=";
		url += startOrd;
		url += "&endOrd=";
		url += endOrd;

		this.model.progress_getlowbusposbyroutestlist(url);
	}

	public void setGetStaionsByRouteList(
			SeoulEventListener.OnGetStaionsByRouteList listener) {
		this.model.setListener_getstaionsbyrouteList(listener);
	}

	/**
	 * 노선별 정류소 정보 조회
	 * 
	 * @param busRouteId
	 *            노선 ID
	 */
	public void getStaionsByRouteList(String busRouteId) {
		String url = this.BUS_ROUTE_API_URL;
		url += "getStaionByRoute?ServiceKey=";
		url += this.busRouteKey;
		url += "&busRouteId=";
		// Unlike the buspos queries, this appends the route ID without encoding, so it must
		// contain no characters that need escaping.
		url += busRouteId;

		this.model.progress_getstaionsbyrouteList(url);
	}

	public void setGetBusRouteList(SeoulEventListener.OnGetBusRouteList listener) {
		this.model.setListener_getbusroutelist(listener);
	}

	/**
	 * 버스 노선 정보 조회
	 * 
	 * @param strSrch
	 *            검색 값
	 */
	public void getBusRouteList(String strSrch) {
		String url = this.BUS_ROUTE_API_URL;
		url += "getBusRouteList?ServiceKey=";
		url += this.busRouteKey;
		url += "&strSrch=";
		// strSrch is appended as is, so a search value with spaces, & or non-ASCII text must
		// arrive already encoded.
		url += strSrch;

		this.model.progress_getbusroutelist(url);
	}

	public void setGetRoutePathList(SeoulEventListener.OnGetRoutePathList listener) {
		this.model.setListener_getroutepathlist(listener);
	}

	/**
	 * 노선 경로 정보 조회
	 * 
	 * @param busRouteId
	 *            노선 ID
	 */
	public void getRoutePathList(String busRouteId) {
		String url = this.BUS_ROUTE_API_URL;
		url += "getRoutePath?ServiceKey=";
		url += this.busRouteKey;
		url += "&busRouteId=";
		url += busRouteId;

		this.model.progress_getroutepathlist(url);
	}

	public void setGetRouteInfoItem(SeoulEventListener.OnGetRouteInfoItem listener) {
		this.model.setListener_getrouteinfoitem(listener);
	}

	/**
	 * 노선 기본 정보 조회
	 * 
	 * @param busRouteId
	 *            노선 ID
	 */
	public void getRouteInfoItem(String busRouteId) {
		String url = this.BUS_ROUTE_API_URL;
		url += "getRouteInfo?ServiceKey=";
		url += this.busRouteKey;
		url += "&busRouteId=";
		url += busRouteId;

		this.model.progress_getrouteinfoitem(url);
	}

	public void setGetArrInfoByRouteAllList(
			SeoulEventListener.OnGetArrInfoByRouteAllList listener) {
		this.model.setListener_getarrinfobyroutealllist(listener);
	}

	/**
	 * 버스노선에 위치한 전체 버스들의 도착예정 정보를 조회합니다.
	 * 
	 * @param busRouteId
	 *            노선 ID
	 */
	public void getArrInfoByRouteAllList(String busRouteId) {
		String url = this.BUS_ARRIVE_API_URL;
		url += "getArrInfoByRouteAll?ServiceKey=";
		url += this.busArriveKey;
		url += "&busRouteId=";
		url += busRouteId;

		this.model.progress_getarrinfobyroutealllist(url);
	}

	public void setGetLowArrInfoByRouteList(
			SeoulEventListener.OnGetLowArrInfoByRouteList listener) {
		this.model.setListener_getlowarrinfobyroutelist(listener);
	}

	/**
	 * 각 정류소별 저상버스 도착예정 정보를 조회합니다.
	 * 
	 * @param stId
	 *            정류소 ID
	 * @param busRouteId
	 *            노선 ID
	 */
	public void getLowArrInfoByRouteList(String stId, String busRouteId) {
		String url = this.BUS_ARRIVE_API_URL;
		url += "getLowArrInfoByRoute?ServiceKey=";
		url += this.busArriveKey;
		url += "&stId=";
		// stId and busRouteId go in unencoded, so both must be query-safe.
		url += stId;
		url += "&busRouteId=";
		url += busRouteId;

		this.model.progress_getlowarrinfobyroutelist(url);
	}

	public void setGetLowArrInfoByStIdList(
			SeoulEventListener.OnGetLowArrInfoByStIdList listener) {
		this.model.setListener_getlowarrinfobystidlist(listener);
	}

	/**
	 * 각 정류소별 저상버스 도착예정 정보를 조회합니다.
	 * 
	 * @param stId
	 *            정류소 ID
	 */
	public void getLowArrInfoByStIdList(String stId) {
		String url = this.BUS_ARRIVE_API_URL;
		url += "getLowArrInfoByStId?ServiceKey=";
		url += this.busArriveKey;
		url += "&stId=";
		url += stId;

		this.model.progress_getlowarrinfobystidlist(url);
	}

	public void setGetArrInfoByRouteList(
			SeoulEventListener.OnGetArrInfoByRouteList listener) {
		this.model.setListener_getarrinfobyroutelist(listener);
	}

	/**
	 * 해당정류소에 특정노선버스의 모든 버스들의 도착예정 정보를 조회합니다.
	 * 
	 * @param stId
	 *            정류소 ID
	 * @param busRouteId
	 *            노선 ID
	 */
	public void getArrInfoByRouteList(String stId, String busRouteId) {
		String url = this.BUS_ARRIVE_API_URL;
		url += "getArrInfoByRoute?ServiceKey=";
		url += this.busArriveKey;
		url += "&stId=";
		url += stId;
		url += "&busRouteId=";
		url += busRouteId;

		this.model.progress_getarrinfobyroutelist(url);
	}

	/* 지하철 */
	public void setSearchSTNInfoByIDService(
			SeoulEventListener.OnSearchSTNInfoByIDService listener) {
		this.model.setListener_searchstninfobyfrcodeservice(listener);
	}

	/**
	 * 검색하고자 하는 역(station)의 코드를 가지고 역명, fr_code 등의 정보 조회
	 * @param station_cd 지하철 역 코드
	 */
	public void SearchSTNInfoByIDService(String station_cd) {
		String url = this.METRO_API_URL;
		url += "/";
		url += this.metroKey;
		// The fixed 1/5 segment requests rows 1 through 5 only.
		url += "/xml/SearchSTNInfoByIDService/1/5/";
		url += station_cd;
		// The trailing slash closes the last path segment. Every metro URL here ends with one.
		url += "/";

		this.model.progress_searchstninfobyfrcodeservice(url);
	}

	public void setSearchFirstAndLastTrainbyIDService(
			SeoulEventListener.OnSearchFirstAndLastTrainbyIDService listener) {
		this.model.setListener_searchfirstandlasttrainbyidservice(listener);
	}

	/**
	 * 상황이 '막차'인 열차의 막차 시간을, 그렇지 않은 열차의 첫차 시간을 제공해주는 서비스
	 * 
	 * @param line_num
	 *            호선ID
	 * @param week_tag
	 *            요일구분[1:평일,2:토요일,3:휴일]
	 * @param inout_tag
	 *            내외선구분[1:내선,2:외선]
	 * @param station_cd
	 *            지하철역 코드
	 */
	public void SearchFirstAndLastTrainbyIDService(String line_num,
			String week_tag, String inout_tag, String station_cd) {
		String url = this.METRO_API_URL;
		url += "/";
		url += this.metroKey;
		url += "/xml/SearchFirstAndLastTrainbyIDService/1/5/";
		// The path order is line_num, week_tag, inout_tag, station_cd. Each value is inserted raw
		// as its own segment.
		url += line_num;
		url += "/";
		url += week_tag;
		url += "/";
		url += inout_tag;
		url += "/";
		url += station_cd;
		url += "/";

		this.model.progress_searchfirstandlasttrainbyidservice(url);
	}

	public void setSearchInfoBySubwayNameService(
			SeoulEventListener.OnSearchInfoBySubwayNameService listener) {
		this.model.setListener_searchinfobysubwaynameservice(listener);
	}

	/**
	 * 전철역 이름을 가지고 해당하는 역에 대한 검색을 하는 서비스 입니다.
	 * 
	 * @param station_nm
	 *            지하철역 이름
	 * @param start_index
	 *            시작 인덱스(페이징 시작번호 : 데이터 행 시작번호)
	 * @param end_index
	 *            끝 인덱스(페이징 끝번호 : 데이터 행 끝번호)
	 */
	public void SearchInfoBySubwayNameService(String station_nm,
			Integer start_index, Integer end_index) {
		String url = this.METRO_API_URL;
		url += "/";
		url += this.metroKey;
		url += "/xml/SearchInfoBySubwayNameService/";
		// The paging bounds come first in the path. A null Integer is written as the text null.
		url += start_index;
		url += "/";
		url += end_index;
		url += "/";
		// The station name is the only encoded segment, since it is the one free-text value in the
		// metro paths.
		url += URLEncoder.encode(station_nm);
		url += "/";

		this.model.progress_searchinfobysubwaynameservice(url);
	}

	public void setSearchSTNTimeTableByIDService(
			SeoulEventListener.OnSearchSTNTimeTableByIDService listener) {
		this.model.setListener_searchstntimetablebyidservice(listener);
	}

	/**
	 * 전철역 코드를 가지고 해당하는 운행시간표를 제공해주는 서비스 입니다.
	 * 
	 * @param start_index
	 *            시작 인덱스(페이징 시작번호 : 데이터 행 시작번호)
	 * @param end_index
	 *            끝 인덱스(페이징 끝번호 : 데이터 행 끝번호)
	 * @param station_cd
	 *            역 ID(고유한 역 코드)
	 * @param inout_tag
	 *            내외선구분
	 * @param week_tag
	 *            요일구분(1:평일 2:토요일 3:휴일)
	 */
	public void SearchSTNTimeTableByIDService(Integer start_index,
			Integer end_index, String station_cd, Integer inout_tag,
			Integer week_tag) {
		String url = this.METRO_API_URL;
		url += "/";
		url += this.metroKey;
		// Here inout_tag comes before week_tag, the reverse of SearchFirstAndLastTrainbyIDService.
		// The segments are positional, so keep this order when editing.
		url += "/xml/SearchSTNTimeTableByIDService/";
		url += start_index;
		url += "/";
		url += end_index;
		url += "/";
		url += station_cd;
		url += "/";
		url += inout_tag;
		url += "/";
		url += week_tag;
		url += "/";

		this.model.progress_searchstntimetablebyidservice(url);
	}
}
