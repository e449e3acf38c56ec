/*
 * Checks Seoul's bus and metro lookups, each of which reports through its own listener. keys()
 * gives a fresh Seoul four keys, set through setBusLocaleKey, setBusRouteKey, setBusArriveKey and
 * setMetroKey. A test then sets a listener, calls the matching method and reads the parsed objects
 * back through an Answer. The bus tests share one route id and one stop id, so vehicle ids and
 * station names line up across tests. The last three tests cover a missing bus key, a refused
 * metro key and a non-200 reply.
 */
package com.caldevio.messi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.caldevio.messi.event.SeoulEventListener;
import com.caldevio.messi.seoul.object.traffic.BusArriveObject;
import com.caldevio.messi.seoul.object.traffic.BusImageObject;
import com.caldevio.messi.seoul.object.traffic.BusLineObject;
import com.caldevio.messi.seoul.object.traffic.BusObject;
import com.caldevio.messi.seoul.object.traffic.BusRouteObject;
import com.caldevio.messi.seoul.object.traffic.MetroArriveObject;
import com.caldevio.messi.seoul.object.traffic.MetroFirstAndLastObject;
import com.caldevio.messi.seoul.object.traffic.MetroStationDetailObject;
import com.caldevio.messi.seoul.object.traffic.MetroStationObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeoulTest extends StandInCase {
	/**
	 * This is the route whose name the tests expect as 470. The image urls checked below embed
	 * this id.
	 */
	private static final String ROUTE_470 = "100100118";
	private static final String GWANGHWAMUN = "112000003";
	private Seoul seoul;
	private final Answer answer = new Answer();

	@Before
	public void keys() {
		seoul = new Seoul();
		seoul.setBusLocaleKey("seoul-buspos-key");
		seoul.setBusRouteKey("seoul-route-key");
		seoul.setBusArriveKey("seoul-arrive-key");
		seoul.setMetroKey("seoul-metro-key");
	}

	/**
	 * Joins vehicle ids with single spaces and trims the trailing one. Buses 7001, 7002 and 7003
	 * give "7001 7002 7003", and an empty list gives the empty string.
	 */
	private static String vehIds(List<BusObject> buses) {
		StringBuilder ids = new StringBuilder();
		for (BusObject bus : buses) {
			ids.append(bus.getVehId()).append(' ');
		}
		return ids.toString().trim();
	}

	@Test
	public void busPositionsOfARoute() throws Exception {
		seoul.setGetBusPosByRtidListListener(answer.listener(SeoulEventListener.OnGetBusPosByRtidList.class));
		seoul.getBusPosByRtidList(ROUTE_470);
		ArrayList<BusObject> buses = answer.result();
		assertEquals("7001 7002 7003", vehIds(buses));
		// at() renders the data time as text, so it is compared down to the second.
		assertEquals("2013-04-12 15:30:00", at(buses.get(0).getDataTm()));
		assertEquals(4100.0, buses.get(0).getRtDist(), 1e-9);
		assertEquals(126.9305, buses.get(0).getTmX(), 1e-9);
		// RtDist and TmX are doubles, compared within 1e-9, while the section id is an Integer.
		assertEquals(Integer.valueOf(111), buses.get(0).getSectionId());
	}

	@Test
	public void busPositionsWithinASection() throws Exception {
		seoul.setGetBusPosByRouteStListListener(answer.listener(SeoulEventListener.OnGetBusPosByRouteStList.class));
		// Sections 2 to 4 hold only the later two of the route's three buses, 7002 and 7003.
		seoul.getBusPosByRouteStList(ROUTE_470, 2, 4);
		ArrayList<BusObject> buses = answer.result();
		assertEquals("7002 7003", vehIds(buses));
		assertEquals(Integer.valueOf(4), buses.get(1).getSectOrd());
	}

	@Test
	public void busPositionOfAVehicle() throws Exception {
		seoul.setGetBusPosByVehIdItemListener(answer.listener(SeoulEventListener.OnGetBusPosByVehIdItem.class));
		seoul.getBusPosByVehIdItem("7003");
		ArrayList<BusObject> buses = answer.result();
		assertEquals(1, buses.size());
		assertEquals("서울74사1003", buses.get(0).getPlainNo());
		assertEquals(Integer.valueOf(4), buses.get(0).getSectOrd());
		// A lookup for a single vehicle still arrives as a one-element list.
		assertEquals(Integer.valueOf(112000004), buses.get(0).getSectionId());
	}

	@Test
	public void lowFloorBusPositionsOfARoute() throws Exception {
		seoul.setGetLowBusPosByRtidList(answer.listener(SeoulEventListener.OnGetLowBusPosByRtidList.class));
		seoul.getLowBusPosByRtidList(ROUTE_470);
		// Of the route's three buses, only 7001 and 7003 are reported as low-floor.
		assertEquals("7001 7003", vehIds(answer.<ArrayList<BusObject>>result()));
	}

	@Test
	public void lowFloorBusPositionsWithinASection() throws Exception {
		seoul.setGetLowBusPosByRouteStList(answer.listener(SeoulEventListener.OnGetLowBusPosByRouteStList.class));
		// Sections 1 to 2 leave 7001 as the only low-floor bus.
		seoul.getLowBusPosByRouteStList(ROUTE_470, 1, 2);
		assertEquals("7001", vehIds(answer.<ArrayList<BusObject>>result()));
	}

	@Test
	public void positionImageOfASection() throws Exception {
		seoul.setGetPosImgByRouteStItem(answer.listener(SeoulEventListener.OnGetPosImgByRouteStItem.class));
		// Here the section bounds are strings, while the low-floor variant takes ints. Either way,
		// the expected image url ends in the route id, start and end joined by underscores, for
		// example 100100118_1_3.png.
		seoul.getPosImgByRouteStItem(ROUTE_470, "1", "3");
		ArrayList<BusImageObject> images = answer.result();
		assertEquals("470", images.get(0).getBusRouteNm());
		assertEquals("http://ws.bus.go.kr/img/getPosImgByRouteSt/100100118_1_3.png", images.get(0).getImgUrl());
	}

	@Test
	public void lowFloorPositionImageOfASection() throws Exception {
		seoul.setGetLowPosImgByRouteStItem(answer.listener(SeoulEventListener.OnGetLowPosImgByRouteStItem.class));
		seoul.getLowPosImgByRouteStItem(ROUTE_470, 2, 4);
		ArrayList<BusImageObject> images = answer.result();
		assertEquals("http://ws.bus.go.kr/img/getLowPosImgByRouteSt/100100118_2_4.png", images.get(0).getImgUrl());
	}

	@Test
	public void lowFloorPositionImageOfARoute() throws Exception {
		seoul.setGetLowPosImgByRtidItem(answer.listener(SeoulEventListener.OnGetLowPosImgByRtidItem.class));
		// A different route id, whose name is 150, gives an image url named after that id alone.
		seoul.getLowPosImgByRtidItem("100100063");
		ArrayList<BusImageObject> images = answer.result();
		assertEquals("150", images.get(0).getBusRouteNm());
		assertEquals("http://ws.bus.go.kr/img/getLowPosImgByRtid/100100063.png", images.get(0).getImgUrl());
	}

	@Test
	public void positionImageOfARoute() throws Exception {
		seoul.setGetPosImgByRtidItem(answer.listener(SeoulEventListener.OnGetPosImgByRtidItem.class));
		seoul.getPosImgByRtidItem(ROUTE_470);
		ArrayList<BusImageObject> images = answer.result();
		assertEquals(ROUTE_470, images.get(0).getBusRouteId());
		assertEquals("http://ws.bus.go.kr/img/getPosImgByRtid/100100118.png", images.get(0).getImgUrl());
	}

	@Test
	public void stationsOfARouteInOrder() throws Exception {
		seoul.setGetStaionsByRouteList(answer.listener(SeoulEventListener.OnGetStaionsByRouteList.class));
		// Stations must come back sorted by sequence. The loop writes each one as its sequence
		// number followed by its name, so any order error shows in a single string.
		seoul.getStaionsByRouteList(ROUTE_470);
		ArrayList<BusRouteObject> stations = answer.result();
		String names = "";
		for (BusRouteObject station : stations) {
			names += station.getSeq() + station.getStationNm() + " ";
		}
		assertEquals("1상암동 2서울역 3광화문 4종로2가 5안골마을", names.trim());
		assertEquals("470", stations.get(0).getBusRouteNm());
		assertEquals(8200.0, stations.get(1).getFullSectDist(), 0);
	}

	@Test
	public void routeSearchByName() throws Exception {
		seoul.setGetBusRouteList(answer.listener(SeoulEventListener.OnGetBusRouteList.class));
		// The partial name 47 matches two routes, with 470 first.
		seoul.getBusRouteList("47");
		ArrayList<BusLineObject> routes = answer.result();
		assertEquals(2, routes.size());
		assertEquals("470", routes.get(0).getBusRouteNm());
		assertEquals(37.6, routes.get(0).getLength(), 1e-9);
		assertEquals(Integer.valueOf(12), routes.get(1).getTerm());
	}

	@Test
	public void routePath() throws Exception {
		seoul.setGetRoutePathList(answer.listener(SeoulEventListener.OnGetRoutePathList.class));
		seoul.getRoutePathList("100100063");
		ArrayList<BusRouteObject> points = answer.result();
		assertEquals(3, points.size());
		assertEquals(Integer.valueOf(3), points.get(2).getSeq());
		// Path points carry a sequence number and GPS coordinates. The third point must have seq
		// 3.
		assertEquals(126.894, points.get(2).getGpsX(), 1e-9);
	}

	@Test
	public void routeInfo() throws Exception {
		seoul.setGetRouteInfoItem(answer.listener(SeoulEventListener.OnGetRouteInfoItem.class));
		seoul.getRouteInfoItem("100100063");
		ArrayList<BusRouteObject> info = answer.result();
		assertEquals(1, info.size());
		assertEquals("150", info.get(0).getBusRouteNm());
		assertEquals("도봉산", info.get(0).getStStationNm());
		assertEquals(Integer.valueOf(6), info.get(0).getTerm());
	}

	@Test
	public void arrivalsAtEveryStationOfARoute() throws Exception {
		seoul.setGetArrInfoByRouteAllList(answer.listener(SeoulEventListener.OnGetArrInfoByRouteAllList.class));
		seoul.getArrInfoByRouteAllList(ROUTE_470);
		ArrayList<BusArriveObject> stops = answer.result();
		assertEquals(5, stops.size());
		// Index 2 is the third stop in route order. It lists vehicle 1 with the shorter time, 7002
		// at 342, and vehicle 2 with the longer one, 7001 at 720.
		BusArriveObject gwanghwamun = stops.get(2);
		assertEquals("광화문", gwanghwamun.getStNm());
		assertEquals("7002", gwanghwamun.getVehId1());
		assertEquals("342", gwanghwamun.getTraTime1());
		assertEquals("7001", gwanghwamun.getVehId2());
		assertEquals("720", gwanghwamun.getTraTime2());
	}

	@Test
	public void arrivalOfARouteAtAStopWhereABusStands() throws Exception {
		seoul.setGetArrInfoByRouteList(answer.listener(SeoulEventListener.OnGetArrInfoByRouteList.class));
		seoul.getArrInfoByRouteList("112000002", ROUTE_470);
		ArrayList<BusArriveObject> stops = answer.result();
		assertEquals(1, stops.size());
		assertEquals("서울역", stops.get(0).getStNm());
		// A bus standing at the stop shows as isArrive1 equal to 1, with travel time 0.
		assertEquals(Integer.valueOf(1), stops.get(0).getIsArrive1());
		assertEquals("0", stops.get(0).getTraTime1());
		assertEquals("470", stops.get(0).getRtNm());
	}

	@Test
	public void lowFloorArrivalOfARouteAtAStop() throws Exception {
		seoul.setGetLowArrInfoByRouteList(answer.listener(SeoulEventListener.OnGetLowArrInfoByRouteList.class));
		seoul.getLowArrInfoByRouteList(GWANGHWAMUN, ROUTE_470);
		ArrayList<BusArriveObject> stops = answer.result();
		assertEquals("7001", stops.get(0).getVehId1());
		// With only one low-floor bus on the way, the second vehicle id stays null rather than
		// empty.
		assertNull(stops.get(0).getVehId2());
	}

	@Test
	public void lowFloorArrivalsOfEveryRouteAtAStop() throws Exception {
		seoul.setGetLowArrInfoByStIdList(answer.listener(SeoulEventListener.OnGetLowArrInfoByStIdList.class));
		seoul.getLowArrInfoByStIdList(GWANGHWAMUN);
		ArrayList<BusArriveObject> stops = answer.result();
		assertEquals(2, stops.size());
		// Each route serving the stop gives one entry, read here as route name and first vehicle
		// id.
		assertEquals("470 7001", stops.get(0).getRtNm() + " " + stops.get(0).getVehId1());
		assertEquals("150 7004", stops.get(1).getRtNm() + " " + stops.get(1).getVehId1());
	}

	@Test
	public void metroStationDetail() throws Exception {
		seoul.setSearchSTNInfoByIDService(answer.listener(SeoulEventListener.OnSearchSTNInfoByIDService.class));
		seoul.SearchSTNInfoByIDService("0222");
		MetroStationDetailObject station = answer.result();
		assertEquals("강남", station.getStation_nm());
		assertEquals("Gangnam", station.getStation_nm_eng());
		assertEquals("2", station.getLine_num());
		// Station detail comes back as one object rather than a list, and its coordinates are kept
		// as strings.
		assertEquals("444160", station.getYpoint());
	}

	@Test
	public void metroFirstAndLastTrain() throws Exception {
		seoul.setSearchFirstAndLastTrainbyIDService(answer.listener(SeoulEventListener.OnSearchFirstAndLastTrainbyIDService.class));
		seoul.SearchFirstAndLastTrainbyIDService("1", "1", "1", "0150");
		// First and last trains come back as one object, with the times kept as strings in hours,
		// minutes and seconds.
		MetroFirstAndLastObject trains = answer.result();
		assertEquals("05:20:30", trains.getFirst_time());
		assertEquals("23:48:30", trains.getLast_time());
		assertEquals("인천", trains.getF_subwayename());
		assertEquals("구로", trains.getL_subwayename());
	}

	@Test
	public void metroStationsByNameWithinTheWindow() throws Exception {
		seoul.setSearchInfoBySubwayNameService(answer.listener(SeoulEventListener.OnSearchInfoBySubwayNameService.class));
		// The last two arguments, 2 and 2, mark a window of one row, and exactly one station comes
		// back.
		seoul.SearchInfoBySubwayNameService("시청", 2, 2);
		ArrayList<MetroStationObject> stations = answer.result();
		assertEquals(1, stations.size());
		assertEquals("0201", stations.get(0).getStation_cd());
		assertEquals("2", stations.get(0).getLine_num());
	}

	@Test
	public void metroTimetableWithinTheWindow() throws Exception {
		seoul.setSearchSTNTimeTableByIDService(answer.listener(SeoulEventListener.OnSearchSTNTimeTableByIDService.class));
		// The first two arguments, 2 and 3, span two rows, which matches the two trains K103 and
		// K105.
		seoul.SearchSTNTimeTableByIDService(2, 3, "0150", 1, 1);
		ArrayList<MetroArriveObject> trains = answer.result();
		assertEquals(2, trains.size());
		assertEquals("K103", trains.get(0).getTrain_no());
		assertEquals("K105", trains.get(1).getTrain_no());
		assertEquals("서울역", trains.get(1).getStation_nm());
	}

	@Test
	public void missingBusKeyGivesTheServersMessage() throws Exception {
		Seoul keyless = new Seoul();
		keyless.setGetBusPosByRtidListListener(answer.listener(SeoulEventListener.OnGetBusPosByRtidList.class));
		keyless.getBusPosByRtidList(ROUTE_470);
		// With no key the bus service reports code 0 along with the message text the server sent,
		// which is read back unchanged.
		assertEquals(0, answer.code());
		assertEquals("인증키가 없습니다", answer.message());
	}

	@Test
	public void metroReplyOtherThanInfo000IsAFaultOfThatJob() throws Exception {
		Seoul keyless = new Seoul();
		keyless.setSearchInfoBySubwayNameService(answer.listener(SeoulEventListener.OnSearchInfoBySubwayNameService.class));
		keyless.SearchInfoBySubwayNameService("시청", 1, 5);
		// A refused metro key reports code 100 with its message text. Each of the four metro
		// lookups reports that code to its own listener.
		assertEquals(100, answer.code());
		assertEquals("인증키가 유효하지 않습니다.", answer.message());
		Answer detail = new Answer(), trains = new Answer(), timetable = new Answer();
		keyless.setSearchSTNInfoByIDService(detail.listener(SeoulEventListener.OnSearchSTNInfoByIDService.class));
		keyless.setSearchFirstAndLastTrainbyIDService(trains.listener(SeoulEventListener.OnSearchFirstAndLastTrainbyIDService.class));
		keyless.setSearchSTNTimeTableByIDService(timetable.listener(SeoulEventListener.OnSearchSTNTimeTableByIDService.class));
		keyless.SearchSTNInfoByIDService("0222");
		keyless.SearchFirstAndLastTrainbyIDService("1", "1", "1", "0150");
		keyless.SearchSTNTimeTableByIDService(1, 3, "0150", 1, 1);
		assertEquals(100, detail.code());
		assertEquals(100, trains.code());
		assertEquals(100, timetable.code());
	}

	@Test
	public void replyOtherThan200IsAFault() throws Exception {
		SeoulModel model = new SeoulModel();
		Answer buses = new Answer(), detail = new Answer(), stations = new Answer();
		model.setListener_getbusposbyrtidlist(buses.listener(SeoulEventListener.OnGetBusPosByRtidList.class));
		// setListener_searchstninfobyfrcodeservice takes the OnSearchSTNInfoByIDService listener,
		// the same type Seoul's station detail lookup uses.
		model.setListener_searchstninfobyfrcodeservice(detail.listener(SeoulEventListener.OnSearchSTNInfoByIDService.class));
		model.setListener_searchinfobysubwaynameservice(stations.listener(SeoulEventListener.OnSearchInfoBySubwayNameService.class));
		// The model's progress_ methods are called directly with hosts that do not reply 200, and
		// each of the three listeners must get code 0.
		model.progress_getbusposbyrtidlist("http://nowhere.test/api/rest/buspos/getBusPosByRtid");
		model.progress_searchstninfobyfrcodeservice("http://nowhere.test/key/xml/SearchSTNInfoByIDService/1/1/0222/");
		model.progress_searchinfobysubwaynameservice("http://nowhere.test/key/xml/SearchInfoBySubwayNameService/1/5/x/");
		assertEquals(0, buses.code());
		assertEquals(0, detail.code());
		assertEquals(0, stations.code());
	}
}
