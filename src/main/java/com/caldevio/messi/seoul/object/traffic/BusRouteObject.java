/*
 * Adds point-level fields to the route fields it inherits, so one object can carry a point of a
 * route together with that route's summary. Setters store arguments unchanged, with no ordering or
 * range rule. seq, gpsX, gpsY and fullSectDist are wrappers that read as null until set.
 */
package com.caldevio.messi.seoul.object.traffic;

/**
 * A station or path point of a bus route, or the route's information: the route's fields come
 * from BusLineObject. Plain holder; wrapper types stay null until set.
 */
public class BusRouteObject extends BusLineObject {
	private Integer seq;
	private String section;
	private String station;
	private String stationNm;
	/**
	 * gpsX and gpsY are separate Doubles with no pairing rule, so one can be set while the other
	 * stays null. A caller reading a position checks both.
	 */
	private Double gpsX;
	private Double gpsY;
	private String direction;
	private Double fullSectDist;
	private String stationNo;
	private String beginTm;
	/**
	 * This lastTm is the class's own field. It is independent of the inherited lastBusTm and
	 * lastLowTm, and setting one never changes the others.
	 */
	private String lastTm;
	private String trnstnid;
	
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
	
}
