package com.caldevio.messi.seoul.object.traffic;

/**
 * A station, path point or the information of a bus route. Plain holder; wrapper types stay
 * null until set.
 */
public class BusRouteObject {
	private String busRouteId;
	private String busRouteNm;
	private Integer seq;
	private String section;
	private String station;
	private String stationNm;
	private Double gpsX;
	private Double gpsY;
	private String direction;
	private Double fullSectDist;
	private String stationNo;
	private String routeType;
	private String beginTm;
	private String lastTm;
	private String trnstnid;
	private String stStationNm;
	private String edStationNm;
	private Double length;
	private Integer term;
	private String lastBusYn;
	private String lastBusTm;
	private String lastLowTm;
	private String firstBusTm;
	private String firstLowTm;
	
	public String getBusRouteId() {
		return busRouteId;
	}
	public void setBusRouteId(String busRouteId) {
		this.busRouteId = busRouteId;
	}
	public String getBusRouteNm() {
		return busRouteNm;
	}
	public void setBusRouteNm(String busRouteNm) {
		this.busRouteNm = busRouteNm;
	}
	public Integer getSeq() {
		return seq;
	}
	public void setSeq(Integer seq) {
		this.seq = seq;
	}
	public String getSection() {
		return section;
	}
	public void setSection(String section) {
		this.section = section;
	}
	public String getStation() {
		return station;
	}
	public void setStation(String station) {
		this.station = station;
	}
	public String getStationNm() {
		return stationNm;
	}
	public void setStationNm(String stationNm) {
		this.stationNm = stationNm;
	}
	public Double getGpsX() {
		return gpsX;
	}
	public void setGpsX(Double gpsX) {
		this.gpsX = gpsX;
	}
	public Double getGpsY() {
		return gpsY;
	}
	public void setGpsY(Double gpsY) {
		this.gpsY = gpsY;
	}
	public String getDirection() {
		return direction;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public Double getFullSectDist() {
		return fullSectDist;
	}
	public void setFullSectDist(Double fullSectDist) {
		this.fullSectDist = fullSectDist;
	}
	public String getStationNo() {
		return stationNo;
	}
	public void setStationNo(String stationNo) {
		this.stationNo = stationNo;
	}
	public String getRouteType() {
		return routeType;
	}
	public void setRouteType(String routeType) {
		this.routeType = routeType;
	}
	public String getBeginTm() {
		return beginTm;
	}
	public void setBeginTm(String beginTm) {
		this.beginTm = beginTm;
	}
	public String getLastTm() {
		return lastTm;
	}
	public void setLastTm(String lastTm) {
		this.lastTm = lastTm;
	}
	public String getTrnstnid() {
		return trnstnid;
	}
	public void setTrnstnid(String trnstnid) {
		this.trnstnid = trnstnid;
	}
	public String getStStationNm() {
		return stStationNm;
	}
	public void setStStationNm(String stStationNm) {
		this.stStationNm = stStationNm;
	}
	public String getEdStationNm() {
		return edStationNm;
	}
	public void setEdStationNm(String edStationNm) {
		this.edStationNm = edStationNm;
	}
	public Double getLength() {
		return length;
	}
	public void setLength(Double length) {
		this.length = length;
	}
	public Integer getTerm() {
		return term;
	}
	public void setTerm(Integer term) {
		this.term = term;
	}
	public String getLastBusYn() {
		return lastBusYn;
	}
	public void setLastBusYn(String lastBusYn) {
		this.lastBusYn = lastBusYn;
	}
	public String getLastBusTm() {
		return lastBusTm;
	}
	public void setLastBusTm(String lastBusTm) {
		this.lastBusTm = lastBusTm;
	}
	public String getLastLowTm() {
		return lastLowTm;
	}
	public void setLastLowTm(String lastLowTm) {
		this.lastLowTm = lastLowTm;
	}
	public String getFirstBusTm() {
		return firstBusTm;
	}
	public void setFirstBusTm(String firstBusTm) {
		this.firstBusTm = firstBusTm;
	}
	public String getFirstLowTm() {
		return firstLowTm;
	}
	public void setFirstLowTm(String firstLowTm) {
		this.firstLowTm = firstLowTm;
	}
	
}
