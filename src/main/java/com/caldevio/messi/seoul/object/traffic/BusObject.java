/*
 * Holds one reading of a bus vehicle's state as a mutable bean in which every field has a getter
 * and setter and uses a boxed type, so any value left unset stays null. Only the provision time is
 * converted on the way in, from a compact text stamp to a Date. Every other setter stores its
 * argument as given, and no setter checks ranges or relations between fields.
 */
package com.caldevio.messi.seoul.object.traffic;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusObject {
	private Integer vehId;//차량 ID
	private Integer sectDist;//구간 거리
	private Double rtDist;//노선 거리
	private Integer sectOrd;//구간 순번
	private Integer stopFlag;//정류소 도착여부
	private Integer sectionId;//구간 ID
	/**
	 * This field is set only through setDataTm, which parses text, so the getter returns a Date
	 * while the setter takes a String.
	 */
	private Date dataTm;//제공시간
	private Double tmX;//X좌표
	private Double tmY;//Y좌표
	private String plainNo;//번호판
	private Integer busType;//버스유형
	private Integer lastStTm;
	private Integer nextStTm;
	private Double fullSectDist;
	private Integer isrunyn;
	private Integer lastStnId;
	private Integer lastStnOrd;
	private Integer lstbusyn;
	private Integer trnstnid;
	
	
	public Double getFullSectDist() {
		return fullSectDist;
	}
	public void setFullSectDist(Double fullSectDist) {
		this.fullSectDist = fullSectDist;
	}
	
	public Integer getIsrunyn() {
		return isrunyn;
	}
	public void setIsrunyn(Integer isrunyn) {
		this.isrunyn = isrunyn;
	}
	public Integer getLastStnId() {
		return lastStnId;
	}
	public void setLastStnId(Integer lastStnId) {
		this.lastStnId = lastStnId;
	}
	public Integer getLastStnOrd() {
		return lastStnOrd;
	}
	public void setLastStnOrd(Integer lastStnOrd) {
		this.lastStnOrd = lastStnOrd;
	}
	public Integer getLstbusyn() {
		return lstbusyn;
	}
	public void setLstbusyn(Integer lstbusyn) {
		this.lstbusyn = lstbusyn;
	}
	public Integer getTrnstnid() {
		return trnstnid;
	}
	public void setTrnstnid(Integer trnstnid) {
		this.trnstnid = trnstnid;
	}
	public Integer getVehId() {
		return vehId;
	}
	public void setVehId(Integer vehId) {
		this.vehId = vehId;
	}
	public Integer getSectDist() {
		return sectDist;
	}
	public void setSectDist(Integer sectDist) {
		this.sectDist = sectDist;
	}
	public Double getRtDist() {
		return rtDist;
	}
	public void setRtDist(Double rtDist) {
		this.rtDist = rtDist;
	}
	public Integer getSectOrd() {
		return sectOrd;
	}
	public void setSectOrd(Integer sectOrd) {
		this.sectOrd = sectOrd;
	}
	public Integer getStopFlag() {
		return stopFlag;
	}
	public void setStopFlag(Integer stopFlag) {
		this.stopFlag = stopFlag;
	}
	public Integer getSectionId() {
		return sectionId;
	}
	public void setSectionId(Integer sectionId) {
		this.sectionId = sectionId;
	}
	public Date getDataTm() {
		return dataTm;
	}
	/**
	 * Parses a 14-digit stamp laid out as four digits of year, then two each for month, day, hour,
	 * minute and second, read in the JVM's default time zone. Building a fresh formatter on each
	 * call means no SimpleDateFormat instance is shared between threads. If the text cannot be
	 * parsed, ParseException propagates and the previous value is kept, and a null argument makes
	 * parse throw.
	 */
	public void setDataTm(String dataTm) throws ParseException {
		// The format is lenient by default, so an out-of-range field such as month 13 rolls into
		// the next year instead of failing. Characters left after the pattern is matched are
		// ignored.
		SimpleDateFormat df =  new SimpleDateFormat("yyyyMMddHHmmss");
		this.dataTm = df.parse(dataTm);
	}
	public Double getTmX() {
		return tmX;
	}
	public void setTmX(Double tmX) {
		this.tmX = tmX;
	}
	public Double getTmY() {
		return tmY;
	}
	public void setTmY(Double tmY) {
		this.tmY = tmY;
	}
	public String getPlainNo() {
		return plainNo;
	}
	public void setPlainNo(String plainNo) {
		this.plainNo = plainNo;
	}
	public Integer getBusType() {
		return busType;
	}
	public void setBusType(Integer busType) {
		this.busType = busType;
	}
	public Integer getLastStTm() {
		return lastStTm;
	}
	public void setLastStTm(Integer lastStTm) {
		this.lastStTm = lastStTm;
	}
	public Integer getNextStTm() {
		return nextStTm;
	}
	public void setNextStTm(Integer nextStTm) {
		this.nextStTm = nextStTm;
	}
	
}
