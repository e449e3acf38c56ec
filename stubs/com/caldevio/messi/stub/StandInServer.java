/*
 * Stand-in for the remote services that messi calls: the Daum, Naver and Seoul bus and metro open
 * APIs, and the hosts of their images. It is not the real APIs. It answers every request from the
 * small data sets in stubs/data/, in the shapes that the library's parsers read, selecting,
 * ordering, paging and marking the records from the request itself.
 * Each service takes only the key that stubs/data/keys.tsv issues for it, as the real APIs
 * issue one key per service; social pick takes none.
 *
 * A JVM reaches it as its HTTP proxy (http.proxyHost / http.proxyPort), so the library's URLs stay
 * as they are: each request arrives with its whole URL. Run alone with the port as argument.
 */
package com.caldevio.messi.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StandInServer {
	/** Coordinate systems of the Daum transform, as proj4 definitions and a scale on the result. */
	private static final String BESSEL = " +ellps=bessel +units=m +towgs84=-115.80,474.99,674.11,1.16,-2.31,-1.63,6.43 +no_defs";
	private static final Map<String, String> SYSTEMS = Map.of(
			"WGS84", "+proj=longlat +datum=WGS84 +no_defs",
			"WTM", "+proj=tmerc +lat_0=38 +lon_0=128 +k=0.9999 +x_0=400000 +y_0=600000" + BESSEL,
			"WCONGNAMUL", "+proj=tmerc +lat_0=38 +lon_0=127 +k=1 +x_0=500000 +y_0=200000" + BESSEL);
	private static final Map<String, Double> SCALE = Map.of("WCONGNAMUL", 2.5);

	private final HttpServer server;
	private final Path data;
	private final Map<String, List<Map<String, String>>> tables = new ConcurrentHashMap<>();

	public StandInServer(int port, Path data) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts on a free port with stubs/data/ and makes this JVM use it as its HTTP proxy. */
	public static StandInServer startAsProxy() throws IOException {
		StandInServer stub = new StandInServer(0, Paths.get("stubs", "data"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(stub.port()));
		return stub;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public static void main(String[] args) throws IOException {
		StandInServer stub = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, Paths.get("stubs", "data"));
		System.out.println("stand-in listening on 127.0.0.1:" + stub.port() + " (use it as http.proxyHost/http.proxyPort)");
	}

	private void handle(HttpExchange ex) throws IOException {
		URI uri = ex.getRequestURI();
		String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
		String path = uri.getRawPath();
		Map<String, String> q = query(uri.getRawQuery());
		byte[] body;
		String type = "text/xml; charset=UTF-8";
		try {
			if (path.matches(".*\\.(png|jpg|gif)$")) {
				// Any path ending in .png, .jpg or .gif, on any host, gets the same
				// placeholder.png bytes labelled image/png, unlike the real image hosts, which
				// serve the picture that was asked for, with its own type.
				body = Files.readAllBytes(data.resolve("placeholder.png"));
				type = "image/png";
			} else if (host.endsWith("daum.net")) {
				body = bytes(daum(host, path, q));
			} else if (host.endsWith("naver.com")) {
				body = bytes(naver(host, q));
			} else if (host.equals("ws.bus.go.kr")) {
				body = bytes(bus(host, path.substring(path.indexOf("/api/rest/") + 10).split("/"), q));
			} else if (host.endsWith("seoul.go.kr")) {
				body = bytes(metro(host, path.split("/")));
			} else {
				ex.sendResponseHeaders(404, -1);
				ex.close();
				return;
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			ex.sendResponseHeaders(500, -1);
			ex.close();
			return;
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/* ---------------------------------------------------------------- Daum */

	private String daum(String host, String path, Map<String, String> q) {
		if (!path.startsWith("/socialpick/") && !issued(host + path.substring(0, path.indexOf('/', 1)), q.get("apikey"))) {
			return apiError("API 키가 없습니다");
		}
		int result = num(q.get("result"), 10), pageno = num(q.get("pageno"), 1);
		if (result < 1 || result > 20 || pageno < 1 || pageno > 500) {
			return apiError("result 또는 pageno 값이 범위를 벗어났습니다");
		}
		if (path.startsWith("/search/") || path.equals("/shopping/search") || path.equals("/contents/movie")) {
			String name = path.startsWith("/shopping/") ? "daum_shopping" : "daum_" + path.substring(path.lastIndexOf('/') + 1);
			Pattern hit = pattern(q.get("q"));
			List<Map<String, String>> found = where(search(table(name), hit),
					r -> q.get("cate_id") == null || q.get("cate_id").equals(r.get("_cate_id")));
			if ("recency".equals(q.get("sort"))) {
				found.sort(Comparator.comparing((Map<String, String> r) -> r.get("pubDate")).reversed());
			}
			List<Map<String, String>> rows = page(found, result, pageno);
			return channel(rows, hit, path.equals("/contents/movie"));
		}
		switch (path) {
		case "/shopping/detail":
			return channel(where(table("daum_shopping"), r -> r.get("docid").equals(q.get("docid"))), null, false);
		case "/socialpick/search":
			List<Map<String, String>> picks = where(table("daum_socialpick"),
					r -> q.get("category") == null || r.get("category").equals(q.get("category")));
			picks.sort(Comparator.comparingInt(r -> Integer.parseInt(r.get("rank"))));
			return channel(picks.subList(0, Math.min(num(q.get("n"), 10), picks.size())), null, false);
		case "/local/geo/addr2coord":
			List<Map<String, String>> places = new ArrayList<>();
			for (Map<String, String> row : page(search(table("daum_address"), pattern(q.get("q"))), 10, pageno)) {
				Map<String, String> place = new LinkedHashMap<>(row);
				double lng = Double.parseDouble(row.get("lng")), lat = Double.parseDouble(row.get("lat"));
				double[] wtm = transform("WGS84", "WTM", lng, lat), wcong = transform("WGS84", "WCONGNAMUL", lng, lat);
				place.put("point_wx", String.valueOf(wtm[0]));
				place.put("point_wy", String.valueOf(wtm[1]));
				place.put("point_x", String.valueOf(wcong[0]));
				place.put("point_y", String.valueOf(wcong[1]));
				places.add(place);
			}
			return channel(places, null, false);
		case "/local/geo/coord2addr":
			double[] point = transform(q.get("inputCoordSystem"), "WGS84", Double.parseDouble(q.get("longitude")),
					Double.parseDouble(q.get("latitude")));
			Map<String, String> near = table("daum_address").stream().min(Comparator.comparingDouble(
					r -> meters(point[1], point[0], Double.parseDouble(r.get("lat")), Double.parseDouble(r.get("lng"))))).get();
			return "<rcode name1=\"" + text(near.get("localName_1")) + "\" name2=\"" + text(near.get("localName_2")) + "\" name3=\""
					+ text(near.get("localName_3")) + "\" code=\"" + near.get("_code") + "\"/>";
		case "/local/geo/transcoord":
			double[] xy = transform(q.get("fromCoord"), q.get("toCoord"), Double.parseDouble(q.get("x")), Double.parseDouble(q.get("y")));
			return "<result x=\"" + xy[0] + "\" y=\"" + xy[1] + "\"/>";
		case "/local/v1/search/keyword.xml":
		case "/local/v1/search/category.xml":
			Pattern hit = path.contains("keyword") ? pattern(q.get("query")) : null;
			return local(q, hit != null ? search(table("daum_place"), hit) : where(table("daum_place"), r -> r.get("_code").equals(q.get("code"))), hit);
		default:
			return apiError("알 수 없는 API입니다");
		}
	}

	/** Keeps the places within radius of location (lat,lng), with their distance and direction. */
	private String local(Map<String, String> q, List<Map<String, String>> found, Pattern hit) {
		int radius = num(q.get("radius"), 5000), page = num(q.get("page"), 1);
		if (radius < 0 || radius > 10000 || page < 1 || page > 3) {
			return apiError("radius 또는 page 값이 범위를 벗어났습니다");
		}
		String location = q.get("location");
		List<Map<String, String>> places = new ArrayList<>();
		for (Map<String, String> row : found) {
			Map<String, String> place = new LinkedHashMap<>(row);
			place.put("distance", "");
			place.put("direction", "");
			if (location != null && !location.isEmpty()) {
				String[] at = location.split(",");
				double lat = Double.parseDouble(at[0]), lng = Double.parseDouble(at[1]);
				double toLat = Double.parseDouble(row.get("latitude")), toLng = Double.parseDouble(row.get("longitude"));
				long distance = Math.round(meters(lat, lng, toLat, toLng));
				if (radius > 0 && distance > radius) {
					continue;
				}
				place.put("distance", String.valueOf(distance));
				double bearing = Math.toDegrees(Math.atan2(toLng - lng, toLat - lat));
				place.put("direction", new String[] {"N", "NE", "E", "SE", "S", "SW", "W", "NW"}[(int) Math.round((bearing + 360) % 360 / 45) % 8]);
			}
			places.add(place);
		}
		return channel(page(places, 15, page), hit, false);
	}

	/** The error reply of the Daum and Seoul bus APIs. */
	private static String apiError(String message) {
		return "<apierror><message>" + text(message) + "</message></apierror>";
	}

	private static double[] transform(String from, String to, double x, double y) {
		CRSFactory crs = new CRSFactory();
		CoordinateReferenceSystem source = crs.createFromParameters(from, SYSTEMS.get(from));
		CoordinateReferenceSystem target = crs.createFromParameters(to, SYSTEMS.get(to));
		double in = SCALE.getOrDefault(from, 1.0), out = SCALE.getOrDefault(to, 1.0);
		ProjCoordinate result = new ProjCoordinate();
		new CoordinateTransformFactory().createTransform(source, target).transform(new ProjCoordinate(x / in, y / in), result);
		return new double[] {result.x * out, result.y * out};
	}

	private static double meters(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(a));
	}

	/* ---------------------------------------------------------------- Naver */

	private static final Map<String, String> BOOK_OPTIONS = Map.of("d_titl", "title", "d_auth", "author",
			"d_cont", "description", "d_isbn", "isbn", "d_publ", "publisher");

	private String naver(String host, Map<String, String> q) {
		if (!issued(host, q.get("key"))) {
			return naverError("010", "키가 없거나 올바르지 않습니다");
		}
		String target = q.getOrDefault("target", ""), query = q.getOrDefault("query", "");
		if (target.equals("adult")) {
			boolean adult = lines("naver_adult.txt").stream().anyMatch(query::contains);
			return "<result><item><adult>" + (adult ? 1 : 0) + "</adult></item></result>";
		}
		if (target.equals("errata")) {
			String fixed = query;
			for (Map<String, String> row : table("naver_errata")) {
				fixed = fixed.replace(row.get("wrong"), row.get("right"));
			}
			return "<result><item><errata>" + (fixed.equals(query) ? "" : text(fixed)) + "</errata></item></result>";
		}
		int display = num(q.get("display"), 10), start = num(q.get("start"), 1);
		if (display < 1 || display > 100 || start < 1 || start > 1000) {
			return naverError("024", "display 또는 start 값이 범위를 벗어났습니다");
		}
		Pattern hit = pattern(query);
		List<Map<String, String>> rows = search(table("naver_" + (target.equals("book_adv") ? "book" : target)), hit);
		Predicate<Map<String, String>> keep = r -> true;
		for (Map.Entry<String, String> option : BOOK_OPTIONS.entrySet()) {
			if (q.containsKey(option.getKey())) {
				keep = keep.and(r -> r.get(option.getValue()).toLowerCase().contains(q.get(option.getKey()).toLowerCase()));
			}
		}
		keep = keep.and(r -> compare(r.get("pubdate"), q.get("d_dafr")) >= 0 && compare(q.get("d_dato"), r.get("pubdate")) >= 0);
		keep = keep.and(r -> q.get("d_catg") == null || q.get("d_catg").equals(r.get("_catg")));
		keep = keep.and(r -> q.get("genre") == null || q.get("genre").equals(r.get("_genre")));
		keep = keep.and(r -> q.get("country") == null || q.get("country").equals(r.get("_country")));
		keep = keep.and(r -> compare(r.get("pubDate"), q.get("yearfrom")) >= 0 && compare(q.get("yearto"), r.get("pubDate")) >= 0);
		keep = keep.and(r -> q.get("domain") == null || r.get("link").contains(q.get("domain")));
		rows = where(rows, keep);
		List<Map<String, String>> shown = rows.subList(Math.min(start - 1, rows.size()), Math.min(start - 1 + display, rows.size()));
		StringBuilder xml = new StringBuilder("<rss><channel><total>" + rows.size() + "</total><start>" + start
				+ "</start><display>" + shown.size() + "</display>");
		for (Map<String, String> row : shown) {
			xml.append(item("item", row, hit, false));
		}
		return xml.append("</channel></rss>").toString();
	}

	/** Compares two values of a range filter; a missing one (null) lets every record through. */
	private static int compare(String a, String b) {
		return a == null || b == null ? 0 : a.compareTo(b);
	}

	private static String naverError(String code, String message) {
		return "<error><error_code>" + code + "</error_code><message>" + text(message) + "</message></error>";
	}

	/* ---------------------------------------------------------------- Seoul bus */

	/** The bus operations that the library calls, under the service that serves them. */
	private static final Map<String, List<String>> BUS_OPERATIONS = Map.of(
			"buspos", List.of("getBusPosByRtid", "getBusPosByRouteSt", "getBusPosByVehId", "getLowBusPosByRtid",
					"getLowBusPosByRouteSt", "getPosImgByRtid", "getPosImgByRouteSt", "getLowPosImgByRtid", "getLowPosImgByRouteSt"),
			"busRouteInfo", List.of("getStaionByRoute", "getBusRouteList", "getRoutePath", "getRouteInfo"),
			"arrive", List.of("getArrInfoByRoute", "getArrInfoByRouteAll", "getLowArrInfoByRoute", "getLowArrInfoByStId"));

	/** Path after /api/rest/: {service}/{operation} */
	private String bus(String host, String[] path, Map<String, String> q) {
		if (!issued(host + "/" + path[0], q.get("ServiceKey"))) {
			return apiError("인증키가 없습니다");
		}
		String op = path[path.length - 1];
		if (!BUS_OPERATIONS.get(path[0]).contains(op)) {
			return apiError("없는 서비스입니다");
		}
		String routeId = q.get("busRouteId");
		boolean low = op.startsWith("getLow");
		List<Map<String, String>> items = new ArrayList<>();
		if (op.contains("PosImg")) {
			for (Map<String, String> route : where(table("seoul_route"), r -> r.get("busRouteId").equals(routeId))) {
				Map<String, String> image = new LinkedHashMap<>();
				image.put("busRouteId", routeId);
				image.put("busRouteNm", route.get("busRouteNm"));
				image.put("imgUrl", "http://ws.bus.go.kr/img/" + op + "/" + routeId
						+ (q.containsKey("startOrd") ? "_" + q.get("startOrd") + "_" + q.get("endOrd") : "") + ".png");
				items.add(image);
			}
		} else if (op.contains("BusPos")) {
			for (Map<String, String> bus : table("seoul_bus")) {
				int ord = Integer.parseInt(bus.get("sectOrd"));
				if ((routeId == null || bus.get("busRouteId").equals(routeId))
						&& (!q.containsKey("vehId") || bus.get("vehId").equals(q.get("vehId")))
						&& (!low || bus.get("busType").equals("1"))
						&& (!q.containsKey("startOrd") || ord >= num(q.get("startOrd"), 0) && ord <= num(q.get("endOrd"), 0))) {
					items.add(position(bus));
				}
			}
		} else if (op.equals("getBusRouteList")) {
			items = where(table("seoul_route"), r -> r.get("busRouteNm").contains(q.getOrDefault("strSrch", "")));
		} else if (op.equals("getRouteInfo")) {
			items = where(table("seoul_route"), r -> r.get("busRouteId").equals(routeId));
		} else if (op.equals("getStaionByRoute") || op.equals("getRoutePath")) {
			for (Map<String, String> station : stations(routeId)) {
				Map<String, String> item = new LinkedHashMap<>();
				if (op.equals("getRoutePath")) {
					item.put("no", station.get("seq"));
					item.put("gpsX", station.get("gpsX"));
					item.put("gpsY", station.get("gpsY"));
				} else {
					item.putAll(station);
					item.put("busRouteNm", route(routeId).get("busRouteNm"));
					item.put("routeType", route(routeId).get("routeType"));
				}
				items.add(item);
			}
		} else {
			for (Map<String, String> station : table("seoul_station")) {
				if ((routeId == null || station.get("busRouteId").equals(routeId))
						&& (q.get("stId") == null || station.get("station").equals(q.get("stId")))) {
					items.add(arrival(station, low));
				}
			}
		}
		StringBuilder xml = new StringBuilder("<ServiceResult><msgHeader><headerCd>0</headerCd></msgHeader><msgBody>");
		for (Map<String, String> item : items) {
			xml.append(item("itemList", item, null, false));
		}
		return xml.append("</msgBody></ServiceResult>").toString();
	}

	private Map<String, String> route(String routeId) {
		return where(table("seoul_route"), r -> r.get("busRouteId").equals(routeId)).get(0);
	}

	private List<Map<String, String>> stations(String routeId) {
		List<Map<String, String>> stations = where(table("seoul_station"), r -> r.get("busRouteId").equals(routeId));
		stations.sort(Comparator.comparingInt(r -> Integer.parseInt(r.get("seq"))));
		return stations;
	}

	/** Distance along the route from its first station to the station of order seq. */
	private double along(List<Map<String, String>> stations, int seq) {
		double meters = 0;
		for (int i = 1; i < seq && i < stations.size(); i++) {
			meters += Double.parseDouble(stations.get(i).get("fullSectDist"));
		}
		return meters;
	}

	/** A bus record placed on its route: section, distances and coordinates from the stations. */
	private Map<String, String> position(Map<String, String> bus) {
		List<Map<String, String>> stations = stations(bus.get("busRouteId"));
		int ord = Integer.parseInt(bus.get("sectOrd"));
		Map<String, String> at = stations.get(ord - 1), next = stations.get(Math.min(ord, stations.size() - 1));
		double section = Double.parseDouble(next.get("fullSectDist"));
		double done = section == 0 ? 0 : Double.parseDouble(bus.get("sectDist")) / section;
		Map<String, String> item = new LinkedHashMap<>(bus);
		item.remove("traSpd");
		item.put("sectionId", next.get("section"));
		item.put("fullSectDist", String.valueOf(section));
		item.put("rtDist", String.valueOf(along(stations, ord) + Double.parseDouble(bus.get("sectDist"))));
		for (String axis : new String[] {"X", "Y"}) {
			double a = Double.parseDouble(at.get("gps" + axis)), b = Double.parseDouble(next.get("gps" + axis));
			item.put("gps" + axis, String.valueOf(a + (b - a) * done));
			item.put("tm" + axis, item.get("gps" + axis));
		}
		item.put("lastStnId", at.get("station"));
		item.put("lastStnOrd", String.valueOf(ord));
		item.put("stId", at.get("station"));
		item.put("stOrd", String.valueOf(ord));
		item.put("trnstnid", at.get("trnstnid"));
		return item;
	}

	/** The next two buses of the station's route (low-floor ones only if asked) to reach it. */
	private Map<String, String> arrival(Map<String, String> station, boolean low) {
		String routeId = station.get("busRouteId");
		Map<String, String> route = route(routeId);
		List<Map<String, String>> stations = stations(routeId);
		int seq = Integer.parseInt(station.get("seq"));
		Map<Map<String, String>, Double> left = new HashMap<>();
		for (Map<String, String> bus : table("seoul_bus")) {
			int ord = Integer.parseInt(bus.get("sectOrd"));
			if (bus.get("busRouteId").equals(routeId) && (!low || bus.get("busType").equals("1"))
					&& (ord < seq || ord == seq && bus.get("stopFlag").equals("1"))) {
				left.put(bus, along(stations, seq) - along(stations, ord) - (ord == seq ? 0 : Double.parseDouble(bus.get("sectDist"))));
			}
		}
		List<Map<String, String>> coming = new ArrayList<>(left.keySet());
		coming.sort(Comparator.comparingDouble(left::get));
		Map<String, String> item = new LinkedHashMap<>();
		item.put("stId", station.get("station"));
		item.put("stNm", station.get("stationNm"));
		item.put("arsId", station.get("arsId"));
		item.put("busRouteId", routeId);
		item.put("rtNm", route.get("busRouteNm"));
		item.put("firstTm", route.get("firstBusTm"));
		item.put("lastTm", route.get("lastBusTm"));
		item.put("term", route.get("term"));
		item.put("routeType", route.get("routeType"));
		for (int n = 1; n <= 2 && n <= coming.size(); n++) {
			Map<String, String> bus = coming.get(n - 1);
			int ord = Integer.parseInt(bus.get("sectOrd"));
			item.put("vehId" + n, bus.get("vehId"));
			item.put("plainNo" + n, bus.get("plainNo"));
			item.put("sectOrd" + n, bus.get("sectOrd"));
			item.put("stationNm" + n, stations.get(ord - 1).get("stationNm"));
			item.put("traTime" + n, String.valueOf(Math.round(left.get(bus) / (Double.parseDouble(bus.get("traSpd")) / 3.6))));
			item.put("traSpd" + n, bus.get("traSpd"));
			item.put("isArrive" + n, ord == seq && bus.get("stopFlag").equals("1") ? "1" : "0");
			item.put("repTm" + n, bus.get("dataTm"));
			item.put("isLast" + n, bus.get("lstbusyn"));
			item.put("busType" + n, bus.get("busType"));
		}
		return item;
	}

	/* ---------------------------------------------------------------- Seoul metro */

	/** Path: /{key}/xml/{service}/{start}/{end}/{arguments}/ */
	private String metro(String host, String[] path) {
		int x = Arrays.asList(path).indexOf("xml");
		String service = path[x + 1];
		if (!issued(host, path[x - 1])) {
			return metroResult(service, "INFO-100", "인증키가 유효하지 않습니다.", List.of());
		}
		int start = Integer.parseInt(path[x + 2]), end = Integer.parseInt(path[x + 3]);
		String[] arg = Arrays.copyOfRange(path, x + 4, path.length);
		List<Map<String, String>> rows;
		switch (service) {
		case "SearchSTNInfoByIDService":
			rows = where(table("metro_station"), r -> r.get("STATION_CD").equals(arg[0]));
			break;
		case "SearchInfoBySubwayNameService":
			String name = URLDecoder.decode(arg[0], StandardCharsets.UTF_8);
			rows = where(table("metro_station"), r -> r.get("STATION_NM").contains(name));
			break;
		case "SearchSTNTimeTableByIDService":
			rows = timetable(arg[0], arg[1], arg[2]);
			break;
		case "SearchFirstAndLastTrainbyIDService":
			rows = new ArrayList<>();
			List<Map<String, String>> trains = timetable(arg[3], arg[2], arg[1]);
			if (!trains.isEmpty() && trains.get(0).get("LINE_NUM").equals(arg[0])) {
				Map<String, String> row = new LinkedHashMap<>();
				for (String key : new String[] {"LINE_NUM", "WEEK_TAG", "INOUT_TAG", "FR_CODE", "STATION_CD", "STATION_NM"}) {
					row.put(key, trains.get(0).get(key));
				}
				Map<String, String> first = trains.get(0), last = trains.get(trains.size() - 1);
				row.put("FIRST_TIME", first.get("LEFTTIME"));
				row.put("LAST_TIME", last.get("LEFTTIME"));
				for (String key : new String[] {"ORIGINSTATION", "SUBWAYSNAME", "DESTSTATION", "SUBWAYENAME"}) {
					row.put("F_" + key, first.get(key));
					row.put("L_" + key, last.get(key));
				}
				rows.add(row);
			}
			break;
		default:
			return metroResult(service, "ERROR-310", "해당하는 서비스를 찾을 수 없습니다.", List.of());
		}
		List<Map<String, String>> shown = rows.subList(Math.min(Math.max(start, 1) - 1, rows.size()), Math.min(end, rows.size()));
		return shown.isEmpty() ? metroResult(service, "INFO-200", "해당하는 데이터가 없습니다.", shown)
				: metroResult(service, "INFO-000", "정상 처리되었습니다", shown);
	}

	/** The trains of a station, direction and day, in time order, with the station's line and name. */
	private List<Map<String, String>> timetable(String station, String inout, String week) {
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> train : table("metro_timetable")) {
			if (train.get("STATION_CD").equals(station) && train.get("INOUT_TAG").equals(inout) && train.get("WEEK_TAG").equals(week)) {
				Map<String, String> row = new LinkedHashMap<>(train);
				for (Map<String, String> info : where(table("metro_station"), r -> r.get("STATION_CD").equals(station))) {
					row.put("LINE_NUM", info.get("LINE_NUM"));
					row.put("FR_CODE", info.get("FR_CODE"));
					row.put("STATION_NM", info.get("STATION_NM"));
				}
				rows.add(row);
			}
		}
		rows.sort(Comparator.comparing(r -> r.get("LEFTTIME")));
		return rows;
	}

	private static String metroResult(String service, String code, String message, List<Map<String, String>> rows) {
		StringBuilder xml = new StringBuilder("<" + service + "><list_total_count>" + rows.size() + "</list_total_count><RESULT><CODE>"
				+ code + "</CODE><MESSAGE>" + text(message) + "</MESSAGE></RESULT>");
		for (Map<String, String> row : rows) {
			xml.append(item("row", row, null, false));
		}
		return xml.append("</" + service + ">").toString();
	}

	/* ---------------------------------------------------------------- records and XML */

	/** Rows of stubs/data/NAME.tsv: a header line of field names, then one record per line. */
	private List<Map<String, String>> table(String name) {
		return tables.computeIfAbsent(name, n -> {
			List<String> lines = lines(n + ".tsv");
			String[] header = lines.get(0).split("\t");
			List<Map<String, String>> rows = new ArrayList<>();
			for (String line : lines.subList(1, lines.size())) {
				String[] cells = line.split("\t", -1);
				Map<String, String> row = new LinkedHashMap<>();
				for (int i = 0; i < header.length; i++) {
					row.put(header[i], i < cells.length ? cells[i] : "");
				}
				rows.add(row);
			}
			return rows;
		});
	}

	private List<String> lines(String file) {
		try {
			return Files.readAllLines(data.resolve(file), StandardCharsets.UTF_8).stream()
					.filter(l -> !l.isEmpty()).collect(Collectors.toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static List<Map<String, String>> where(List<Map<String, String>> rows, Predicate<Map<String, String>> keep) {
		return rows.stream().filter(keep).collect(Collectors.toCollection(ArrayList::new));
	}

	/** The records whose title or description holds the term (any case). */
	private static List<Map<String, String>> search(List<Map<String, String>> rows, Pattern hit) {
		return where(rows, r -> hit == null || hit.matcher(r.getOrDefault("title", "")).find()
				|| hit.matcher(r.getOrDefault("description", "")).find());
	}

	private static List<Map<String, String>> page(List<Map<String, String>> rows, int size, int page) {
		int from = Math.min((page - 1) * size, rows.size());
		return rows.subList(from, Math.min(from + size, rows.size()));
	}

	private static Pattern pattern(String term) {
		return term == null || term.isEmpty() ? null : Pattern.compile(Pattern.quote(term), Pattern.CASE_INSENSITIVE);
	}

	private static String channel(List<Map<String, String>> rows, Pattern hit, boolean content) {
		StringBuilder xml = new StringBuilder("<channel><totalCount>" + rows.size() + "</totalCount>");
		for (Map<String, String> row : rows) {
			xml.append(item("item", row, hit, content));
		}
		return xml.append("</channel>").toString();
	}

	/**
	 * One record as an element: a child per field (fields named _x stay hidden), the term marked
	 * with b in title and description, each value inside a content element if asked.
	 */
	private static String item(String tag, Map<String, String> row, Pattern hit, boolean content) {
		StringBuilder xml = new StringBuilder("<" + tag + ">");
		for (Map.Entry<String, String> field : row.entrySet()) {
			String key = field.getKey(), value = field.getValue() == null ? "" : field.getValue();
			if (key.startsWith("_")) {
				continue;
			}
			if (hit != null && (key.equals("title") || key.equals("description"))) {
				value = hit.matcher(value).replaceAll(m -> "<b>" + Matcher.quoteReplacement(m.group()) + "</b>");
			}
			value = value.contains("<") ? "<![CDATA[" + value + "]]>" : text(value);
			if (content) {
				value = "<content>" + value + "</content>";
			}
			xml.append(value.isEmpty() ? "<" + key + "/>" : "<" + key + ">" + value + "</" + key + ">");
		}
		return xml.append("</" + tag + ">").toString();
	}

	private static String text(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static byte[] bytes(String xml) {
		return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml).getBytes(StandardCharsets.UTF_8);
	}

	/** True only for the key that stubs/data/keys.tsv issues for the service. */
	private boolean issued(String service, String key) {
		return table("keys").stream().anyMatch(r -> r.get("service").equals(service) && r.get("key").equals(key));
	}

	private static int num(String value, int otherwise) {
		return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return q;
	}
}
