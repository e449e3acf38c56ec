/*
 * Runs bus and subway open-data queries for the app: each progress_ method takes a complete
 * request URL, fetches it on a new background thread, parses the XML reply with the DOM API into
 * model objects such as BusObject, BusArriveObject or MetroStationObject, and hands the outcome to
 * the matching SeoulEventListener callback. Results and faults are both posted through the one
 * shared Handler, so listener code runs on the thread that constructed this model and never on a
 * worker. Each listener must be set through its setter before its query starts, because the posted
 * callback reads the field only when it runs. Bus replies signal errors with an apierror root
 * element; subway replies signal them with a CODE element other than INFO-000. Any exception in
 * between, from a network failure or non-200 status to a missing tag or an unparsable number, ends
 * the call with onFaultResult instead of onResult.
 */
package com.caldevio.messi;

import android.os.Handler;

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

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Pairs a listener field, a getter and a setter with a progress_ method for every query. The only
 * state the queries share is mHandler; each call keeps its own result list, parser and connection
 * in locals, so several queries, even of the same kind, can run at once without touching each
 * other's data. Access is package-private, so only classes in com.caldevio.messi can create it.
 */
class SeoulModel {
	/**
	 * Built while the object is constructed, with the no-argument constructor, so it binds to the
	 * Looper of the constructing thread. Constructing on a thread without a Looper throws. Every
	 * callback posted below is queued to that thread in posting order, so listeners never run
	 * concurrently with each other.
	 */
	Handler mHandler = new Handler();

	/**
	 * Nothing else to set up: every listener field starts as null until its setter is called.
	 */
	public SeoulModel() {}
	
	/** 실시간 버스 위치정보를 조회하는 기능입니다. CASE1 **/
	private SeoulEventListener.OnGetBusPosByRtidList listener_getbusposbyrtidlist;

	/**
	 * Returns the stored listener. The worker thread does not capture it at start; its posted
	 * runnables read this field when they run, so a listener replaced between the call and the
	 * delivery receives the earlier call's result.
	 */
	public SeoulEventListener.OnGetBusPosByRtidList getListener_getbusposbyrtidlist() {
		return listener_getbusposbyrtidlist;
	}

	/**
	 * Accepts null without a check. A delivery that runs after the field is cleared would
	 * dereference null inside the Handler runnable, outside the worker's try/catch, so the
	 * exception would surface on the Handler thread rather than as a fault callback.
	 */
	public void setListener_getbusposbyrtidlist(SeoulEventListener.OnGetBusPosByRtidList listener_getbusposbyrtidlist) {
		this.listener_getbusposbyrtidlist = listener_getbusposbyrtidlist;
	}

	/**
	 * Fetches live vehicle positions for one query URL and delivers them as BusObjects. Returns
	 * immediately; the request, the parse and the callback all happen on the thread started at the
	 * end. open_url is passed to URL unchanged, so it must already be a complete http or https
	 * address with encoded parameters; an empty or malformed string throws MalformedURLException
	 * inside the thread and reaches the listener as onFaultResult(0, ...) rather than as an
	 * exception to the caller.
	 */
	public void progress_getbusposbyrtidlist(final String open_url) {
		// Created per call and captured by the anonymous thread, so overlapping calls never mix
		// items. Only the worker adds to it, and it is handed to onResult only after the loop
		// completes; on a fault it is dropped together with any items already parsed.
		final ArrayList<BusObject> lists = new ArrayList<BusObject>();

		// The whole request lives in run(), so a slow server blocks only this worker, never the
		// caller or the Handler thread.
		Thread tr = new Thread(){
			public void run(){
				try {
	                // Creating the URL and opening the connection sends nothing yet; the request
	                // goes out when the status is asked for below.
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	// The cast holds only for http and https URLs; any other scheme throws
	            	// ClassCastException here, which the catch reports as a fault.
	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Sends the request and blocks this worker until the status line arrives; DNS,
	            	// connect or read failures throw IOException into the catch.
	            	int responseCode = httpconnection.getResponseCode();

	                // Only status 200 leads to parsing; a 404 or 500, for example, goes to the
	                // else branch and is thrown so that it shares the generic fault path.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	// The body stream is opened only after a 200, so error pages from the
	                	// server never reach the XML parser.
	                	InputStream in = httpconnection.getInputStream();

	                	// A new factory and builder on every call, because a DocumentBuilder is
	                	// not guaranteed to be thread-safe and several of these worker threads can
	                	// run at the same time.
	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// Loads the entire reply into memory before any field is read; a body that
	                	// is not well-formed XML throws SAXException and becomes a fault.
	                	final Document dom = db.parse(in);

	                	// The root element's name decides which of the two reply shapes follows.
	                	Element root = dom.getDocumentElement();

	                	// An error reply has apierror as its root instead of the normal document.
	                	// Its message is forwarded with code 0, and the return stops the method so
	                	// the listener is not also sent onResult.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					// Reads the first message element at any depth. If it is missing,
	    					// item(0) is null, the NullPointerException drops into the catch, and
	    					// the listener gets the generic fault text instead of the server's
	    					// message.
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getbusposbyrtidlist.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	// Searches all descendants of the root, so msgBody need not be a direct
	                	// child. If there is none, msgBody is null and the next lookup throws,
	                	// turning a body-less reply into a fault rather than an empty list.
	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// Each itemList element becomes one BusObject, kept in document order.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	// Counted once before the loop; nothing modifies the DOM while iterating,
	                	// so the live NodeList keeps this length.
	                	int length = items.getLength();

	                	// With no itemList elements the block is skipped and onResult still
	                	// receives an empty list: an empty reply counts as success, not as a
	                	// fault.
	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			// getElementsByTagName returns only Element nodes, so this cast
	                			// always succeeds.
	                			item = (Element) items.item(i);

	                			// A fresh object per item; any field whose tag is empty keeps the
	                			// default BusObject gives it.
	                			BusObject obj = new BusObject();

	                			// Each lookup takes the first element with that tag anywhere under
	                			// this item. A tag absent from the item leaves its variable null,
	                			// and the unguarded hasChildNodes call below then throws, so a
	                			// single incomplete item faults the entire call and no items at
	                			// all are delivered.
	                			Element busType = (Element) item.getElementsByTagName("busType").item(0);
	                			Element dataTm = (Element) item.getElementsByTagName("dataTm").item(0);
	                			Element fullSectDist = (Element) item.getElementsByTagName("fullSectDist").item(0);
	                			Element gpsX = (Element) item.getElementsByTagName("gpsX").item(0);
	                			Element gpsY = (Element) item.getElementsByTagName("gpsY").item(0);
	                			Element isrunyn = (Element) item.getElementsByTagName("isrunyn").item(0);
	                			Element lastStTm = (Element) item.getElementsByTagName("lastStTm").item(0);
	                			Element lastStnId = (Element) item.getElementsByTagName("lastStnId").item(0);
	                			Element lastStnOrd = (Element) item.getElementsByTagName("lastStnOrd").item(0);
	                			Element lstbusyn = (Element) item.getElementsByTagName("lstbusyn").item(0);
	                			Element nextStTm = (Element) item.getElementsByTagName("nextStTm").item(0);
	                			Element plainNo = (Element) item.getElementsByTagName("plainNo").item(0);
	                			Element rtDist = (Element) item.getElementsByTagName("rtDist").item(0);
	                			Element sectDist = (Element) item.getElementsByTagName("sectDist").item(0);
	                			Element sectOrd = (Element) item.getElementsByTagName("sectOrd").item(0);
	                			Element sectionId = (Element) item.getElementsByTagName("sectionId").item(0);
	                			Element stopFlag = (Element) item.getElementsByTagName("stopFlag").item(0);
	                			Element trnstnid = (Element) item.getElementsByTagName("trnstnid").item(0);
	                			Element vehId = (Element) item.getElementsByTagName("vehId").item(0);

	                			// hasChildNodes skips empty elements such as <vehId/> and leaves
	                			// the field unset; otherwise only the first child node's text is
	                			// used. Example: <vehId>123456</vehId> stores 123456, while
	                			// <vehId>12a</vehId> throws NumberFormatException and fails the
	                			// whole query.
	                			if(vehId.hasChildNodes())
	                				obj.setVehId(Integer.parseInt(vehId.getFirstChild().getNodeValue().toString()));

	                			// sectDist goes through parseInt, so a decimal distance like 12.5
	                			// faults the call; rtDist and fullSectDist below use parseDouble
	                			// and accept such text.
	                			if(sectDist.hasChildNodes())
	                				obj.setSectDist(Integer.parseInt(sectDist.getFirstChild().getNodeValue().toString()));

		                		// Example: rtDist text 1534.7 becomes the double 1534.7, where an
		                		// int-only field would have rejected it.
		                		if(rtDist.hasChildNodes())
		                			obj.setRtDist(Double.parseDouble(rtDist.getFirstChild().getNodeValue().toString()));

		                		if(sectOrd.hasChildNodes())
		                			obj.setSectOrd(Integer.parseInt(sectOrd.getFirstChild().getNodeValue().toString()));

		                		if(stopFlag.hasChildNodes())
		                			obj.setStopFlag(Integer.parseInt(stopFlag.getFirstChild().getNodeValue().toString()));

		                		if(sectionId.hasChildNodes())
		                			obj.setSectionId(Integer.parseInt(sectionId.getFirstChild().getNodeValue().toString()));

		                		// dataTm is stored as the raw string, with no date parsing or
		                		// validation.
		                		if(dataTm.hasChildNodes())
                					obj.setDataTm(dataTm.getFirstChild().getNodeValue().toString());

                				// The gpsX and gpsY tags are stored through setTmX and setTmY;
                				// other queries in this class fill the same setters from tmX and
                				// tmY tags, so BusObject's coordinate fields hold whichever kind
                				// the query returned.
                				if(gpsX.hasChildNodes())
                					obj.setTmX(Double.parseDouble(gpsX.getFirstChild().getNodeValue().toString()));

                				if(gpsY.hasChildNodes())
                					obj.setTmY(Double.parseDouble(gpsY.getFirstChild().getNodeValue().toString()));

                				// plainNo stays text, so any letters or leading zeros in it are
                				// kept.
                				if(plainNo.hasChildNodes())
                					obj.setPlainNo(plainNo.getFirstChild().getNodeValue().toString());

                				// From here on the fields use parseInt and must be whole numbers
                				// within int range: text 2147483647 fits, while 3000000000 throws
                				// NumberFormatException and faults the call.
                				if(busType.hasChildNodes())
                					obj.setBusType(Integer.parseInt(busType.getFirstChild().getNodeValue().toString()));

                				if(lastStTm.hasChildNodes())
                					obj.setLastStTm(Integer.parseInt(lastStTm.getFirstChild().getNodeValue().toString()));

                				if(nextStTm.hasChildNodes())
                					obj.setNextStTm(Integer.parseInt(nextStTm.getFirstChild().getNodeValue().toString()));

                				if(fullSectDist.hasChildNodes())
                					obj.setFullSectDist(Double.parseDouble(fullSectDist.getFirstChild().getNodeValue().toString()));

                				if(isrunyn.hasChildNodes())
                					obj.setIsrunyn(Integer.parseInt(isrunyn.getFirstChild().getNodeValue().toString()));

                				if(lastStnId.hasChildNodes())
                					obj.setLastStnId(Integer.parseInt(lastStnId.getFirstChild().getNodeValue().toString()));

                				if(lastStnOrd.hasChildNodes())
                					obj.setLastStnOrd(Integer.parseInt(lastStnOrd.getFirstChild().getNodeValue().toString()));

                				if(lstbusyn.hasChildNodes())
                					obj.setLstbusyn(Integer.parseInt(lstbusyn.getFirstChild().getNodeValue().toString()));

                				if(trnstnid.hasChildNodes())
                					obj.setTrnstnid(Integer.parseInt(trnstnid.getFirstChild().getNodeValue().toString()));

                				// Reached only after every field of this item parsed, so a partly
                				// filled object is never added.
                				lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Thrown inside the try so a bad status shares the fault path with network
	                	// errors; the status number itself is not passed on, and the listener
	                	// receives code 0.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Code 0 is used both here and for apierror replies, so the
								// message text is what tells a local failure from a
								// server-reported one.
								listener_getbusposbyrtidlist.onFaultResult(0, "장애발생"); 
							} 
					}); 

					// Leaves run so the success post below never follows a fault.
					return;
				}

				// Runs only when the try block finished without an exception or early return; the
				// worker adds nothing to lists after this post, so the listener sees the complete
				// list.
				mHandler.post(new Runnable() { 
					public void run() { 
						listener_getbusposbyrtidlist.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// start, not run: calling run directly would perform the network request on the caller's
		// thread.
		tr.start(); 		

	}

	/** 실시간 버스 위치정보를 조회하는 기능입니다. CASE2 **/
	private SeoulEventListener.OnGetBusPosByRouteStList listener_getbusposbyroutestlist;
	

	/**
	 * Returns the listener that receives route-and-station position results; the worker reads this
	 * field again at delivery time.
	 */
	public SeoulEventListener.OnGetBusPosByRouteStList getListener_getbusposbyroutestlist() {
		return listener_getbusposbyroutestlist;
	}

	/**
	 * Register before calling progress_getbusposbyroutestList; the listener then gets onResult
	 * with a list of BusObject or onFaultResult with a code and message.
	 */
	public void setListener_getbusposbyroutestlist(SeoulEventListener.OnGetBusPosByRouteStList listener_getbusposbyroutestlist) {
		this.listener_getbusposbyroutestlist = listener_getbusposbyroutestlist;
	}

	/**
	 * Fetches vehicle positions for a route-and-station query URL. The request, apierror check and
	 * delivery follow progress_getbusposbyrtidlist, but each item carries fewer tags: coordinates
	 * come from tmX and tmY rather than gpsX and gpsY, and fields such as rtDist, nextStTm or
	 * trnstnid are never set, so they keep BusObject's defaults. The method name ends in a capital
	 * L, unlike its listener accessors.
	 */
	public void progress_getbusposbyroutestList(final String open_url) {
		// Local to this call and handed over whole on success; never shared with other calls of
		// this method.
		final ArrayList<BusObject> lists = new ArrayList<BusObject>();

		// Each call creates and starts its own worker; nothing limits how many run at once.
		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// This call is where the network request actually happens and where the worker
	            	// blocks.
	            	int responseCode = httpconnection.getResponseCode();

	                // Any status other than 200 is converted into an IOException in the else
	                // branch.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// Parsed with a builder created on this worker, so concurrent calls share
	                	// no parser state.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// Error replies are recognised purely by the root element name; a normal
	                	// root with no items passes this check and yields an empty list.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					// The server's message text reaches the listener only if this lookup
	    					// succeeds; a missing message element gives the generic fault instead.
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getbusposbyroutestlist.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	// A reply without msgBody makes msgBody null, and the following lookup
	                	// throws into the catch.
	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	// Zero items skips the loop and still ends with onResult on an empty list.
	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusObject obj = new BusObject();

	                			// All eleven tags are required in every item: a missing one is
	                			// null and its hasChildNodes call throws, dropping every item of
	                			// the reply.
	                			Element busType = (Element) item.getElementsByTagName("busType").item(0);
	                			Element dataTm = (Element) item.getElementsByTagName("dataTm").item(0);
	                			
	                			Element lastStnId = (Element) item.getElementsByTagName("lastStnId").item(0);
	                			Element plainNo = (Element) item.getElementsByTagName("plainNo").item(0);
	                			Element sectDist = (Element) item.getElementsByTagName("sectDist").item(0);
	                			Element sectOrd = (Element) item.getElementsByTagName("sectOrd").item(0);
	                			Element sectionId = (Element) item.getElementsByTagName("sectionId").item(0);
	                			Element stopFlag = (Element) item.getElementsByTagName("stopFlag").item(0);
	                			Element tmX = (Element) item.getElementsByTagName("tmX").item(0);
	                			Element tmY = (Element) item.getElementsByTagName("tmY").item(0);
	                			Element vehId = (Element) item.getElementsByTagName("vehId").item(0);

	                			// Integer fields such as vehId accept only whole-number text:
	                			// 987654 parses, 98.7 faults the call.
	                			if(vehId.hasChildNodes())
	                				obj.setVehId(Integer.parseInt(vehId.getFirstChild().getNodeValue().toString()));

	                			if(sectDist.hasChildNodes())
	                				obj.setSectDist(Integer.parseInt(sectDist.getFirstChild().getNodeValue().toString()));
	                			
	                			if(sectOrd.hasChildNodes())
		                			obj.setSectOrd(Integer.parseInt(sectOrd.getFirstChild().getNodeValue().toString()));

		                		if(stopFlag.hasChildNodes())
		                			obj.setStopFlag(Integer.parseInt(stopFlag.getFirstChild().getNodeValue().toString()));

		                		if(sectionId.hasChildNodes())
		                			obj.setSectionId(Integer.parseInt(sectionId.getFirstChild().getNodeValue().toString()));

		                		if(dataTm.hasChildNodes())
                					obj.setDataTm(dataTm.getFirstChild().getNodeValue().toString());

                				// tmX and tmY are parsed as doubles and stored through the same
                				// setters that the gpsX-based query uses.
                				if(tmX.hasChildNodes())
                					obj.setTmX(Double.parseDouble(tmX.getFirstChild().getNodeValue().toString()));

                				if(tmY.hasChildNodes())
                					obj.setTmY(Double.parseDouble(tmY.getFirstChild().getNodeValue().toString()));

                				if(plainNo.hasChildNodes())
                					obj.setPlainNo(plainNo.getFirstChild().getNodeValue().toString());

                				if(busType.hasChildNodes())
                					obj.setBusType(Integer.parseInt(busType.getFirstChild().getNodeValue().toString()));

                				// lastStnId is the last field filled; the object is then appended
                				// in reply order.
                				if(lastStnId.hasChildNodes())
                					obj.setLastStnId(Integer.parseInt(lastStnId.getFirstChild().getNodeValue().toString()));

                				lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// The thrown IOException carries the status, but the catch does not read
	                	// it and reports code 0.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					// Every failure after the thread starts ends here, with no partial list passed
					// on.
					mHandler.post(new Runnable() { 
							public void run() { 
								listener_getbusposbyroutestlist.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				// Success path: posted only once the whole reply has been converted.
				mHandler.post(new Runnable() { 
					public void run() { 
						listener_getbusposbyroutestlist.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Starting the thread is the last step, so the caller gets control back before any network
		// activity.
		tr.start(); 		

	}
	
	/** 실시간 버스 위치정보를 조회하는 기능입니다. CASE3 **/
	private SeoulEventListener.OnGetBusPosByVehIdItem listener_getbusposbyvehidlist;

	/**
	 * Returns the listener for vehicle-id position queries; it is read again when each result is
	 * posted.
	 */
	public SeoulEventListener.OnGetBusPosByVehIdItem getListener_getbusposbyvehidlist() {
		return listener_getbusposbyvehidlist;
	}

	/**
	 * The listener type is OnGetBusPosByVehIdItem, but onResult still receives a list, which may
	 * hold several BusObjects or none.
	 */
	public void setListener_getbusposbyvehidlist(SeoulEventListener.OnGetBusPosByVehIdItem listener_getbusposbyvehidlist) {
		this.listener_getbusposbyvehidlist = listener_getbusposbyvehidlist;
	}

	/**
	 * Fetches position data for a vehicle query URL. Unlike the other position queries, the items
	 * carry station tags: stId is stored with setSectionId and stOrd with setSectOrd, so consumers
	 * find the station id and order in BusObject's section fields. No distance or time tags are
	 * read, so sectDist, rtDist and the time fields keep their defaults.
	 */
	public void progress_getbusposbyvehidlist(final String open_url) {
		// Holds the parsed entries; a reply naming a single vehicle still arrives as a one-element
		// list.
		final ArrayList<BusObject> lists = new ArrayList<BusObject>();

		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocks until the server answers; the Handler thread is not involved until a
	            	// result or fault is posted.
	            	int responseCode = httpconnection.getResponseCode();

	                // A non-200 answer skips parsing and is thrown as IOException from the else
	                // branch.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// The DOM is built in full before the root is inspected.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies end the call with their server message and code 0, and
	                	// no result list is delivered.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getbusposbyvehidlist.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	// The first msgBody anywhere in the document is used; any others are
	                	// ignored.
	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	// If itemList is absent, the reply counts as success with an empty list.
	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusObject obj = new BusObject();

	                			// These ten tags are required in every item; any one missing
	                			// throws on its hasChildNodes call and faults the query.
	                			Element busType = (Element) item.getElementsByTagName("busType").item(0);
	                			Element dataTm = (Element) item.getElementsByTagName("dataTm").item(0);
	                			Element lastStnId = (Element) item.getElementsByTagName("lastStnId").item(0);
	                			Element plainNo = (Element) item.getElementsByTagName("plainNo").item(0);
	                			Element stId = (Element) item.getElementsByTagName("stId").item(0);
	                			Element stOrd = (Element) item.getElementsByTagName("stOrd").item(0);
	                			Element stopFlag = (Element) item.getElementsByTagName("stopFlag").item(0);
	                			Element tmX = (Element) item.getElementsByTagName("tmX").item(0);
	                			Element tmY = (Element) item.getElementsByTagName("tmY").item(0);
	                			Element vehId = (Element) item.getElementsByTagName("vehId").item(0);

	                			if(vehId.hasChildNodes())
	                				obj.setVehId(Integer.parseInt(vehId.getFirstChild().getNodeValue().toString()));

	                			// stId text is parsed as int and stored as the section id;
	                			// example: <stId>1200</stId> gives sectionId 1200.
	                			if(stId.hasChildNodes())
	                				obj.setSectionId(Integer.parseInt(stId.getFirstChild().getNodeValue().toString()));
	                			
	                			// stOrd becomes the section order; a non-numeric value here faults
	                			// the whole call.
	                			if(stOrd.hasChildNodes())
		                			obj.setSectOrd(Integer.parseInt(stOrd.getFirstChild().getNodeValue().toString()));

		                		if(stopFlag.hasChildNodes())
		                			obj.setStopFlag(Integer.parseInt(stopFlag.getFirstChild().getNodeValue().toString()));

		                		if(dataTm.hasChildNodes())
                					obj.setDataTm(dataTm.getFirstChild().getNodeValue().toString());

                				// Coordinates come from tmX and tmY, parsed as doubles.
                				if(tmX.hasChildNodes())
                					obj.setTmX(Double.parseDouble(tmX.getFirstChild().getNodeValue().toString()));

                				if(tmY.hasChildNodes())
                					obj.setTmY(Double.parseDouble(tmY.getFirstChild().getNodeValue().toString()));

                				if(plainNo.hasChildNodes())
                					obj.setPlainNo(plainNo.getFirstChild().getNodeValue().toString());

                				if(busType.hasChildNodes())
                					obj.setBusType(Integer.parseInt(busType.getFirstChild().getNodeValue().toString()));

                				if(lastStnId.hasChildNodes())
                					obj.setLastStnId(Integer.parseInt(lastStnId.getFirstChild().getNodeValue().toString()));

                				// Appended only when the whole item parsed.
                				lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Keeps bad statuses on the single exception path.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					// The fault text is fixed; the caught exception's own message is not passed
					// on.
					mHandler.post(new Runnable() { 
							public void run() { 
								listener_getbusposbyvehidlist.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				// Delivered on the Handler thread with every item that parsed.
				mHandler.post(new Runnable() { 
					public void run() { 
						listener_getbusposbyvehidlist.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Launches the worker; the method returns without waiting.
		tr.start(); 		
	}
	
	/** (임시)요주의 : 저상버스만 제공되기 때문에 시내버스외 노선은 시내버스 사업소 데이터가 아닌 관계로 조회 할 수 없습니다. **/
	private SeoulEventListener.OnGetLowBusPosByRtidList listener_getlowbusposbyrtidlist;

	/**
	 * Returns the listener used by progress_getlowbusposbyrtidlist.
	 */
	public SeoulEventListener.OnGetLowBusPosByRtidList getListener_getlowbusposbyrtidlist() {
		return listener_getlowbusposbyrtidlist;
	}

	/**
	 * Must hold a listener before progress_getlowbusposbyrtidlist is called; it receives a list of
	 * BusObject or a fault.
	 */
	public void setListener_getlowbusposbyrtidlist(SeoulEventListener.OnGetLowBusPosByRtidList listener_getlowbusposbyrtidlist) {
		this.listener_getlowbusposbyrtidlist = listener_getlowbusposbyrtidlist;
	}

	/**
	 * Fetches vehicle positions for a route query URL, reading fifteen tags per item: the distance
	 * and timing tags of progress_getbusposbyrtidlist including fullSectDist, but coordinates from
	 * tmX and tmY, and without isrunyn, lastStnOrd, lstbusyn or trnstnid. Those four BusObject
	 * fields therefore stay at their defaults in these results.
	 */
	public void progress_getlowbusposbyrtidlist(final String open_url) {
		// Per-call result list; an exception leaves it undelivered.
		final ArrayList<BusObject> lists = new ArrayList<BusObject>();

		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// The request is sent here; connection or read failures become IOExceptions
	            	// for the catch.
	            	int responseCode = httpconnection.getResponseCode();

	                // Parsing happens only on status 200.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// If the body is empty or truncated, parse throws and the listener
	                	// receives the generic fault.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies are reported with code 0 and the server's message, then
	                	// the method returns.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getlowbusposbyrtidlist.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// Only itemList elements under msgBody are turned into objects.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusObject obj = new BusObject();

	                			// Fifteen unguarded lookups: every tag must exist in every item,
	                			// though any of them may be empty.
	                			Element busType = (Element) item.getElementsByTagName("busType").item(0);
	                			Element dataTm = (Element) item.getElementsByTagName("dataTm").item(0);
	                			Element lastStTm = (Element) item.getElementsByTagName("lastStTm").item(0);
	                			Element lastStnId = (Element) item.getElementsByTagName("lastStnId").item(0);
	                			Element nextStTm = (Element) item.getElementsByTagName("nextStTm").item(0);
	                			Element plainNo = (Element) item.getElementsByTagName("plainNo").item(0);
	                			Element rtDist = (Element) item.getElementsByTagName("rtDist").item(0);
	                			Element sectDist = (Element) item.getElementsByTagName("sectDist").item(0);
	                			Element sectOrd = (Element) item.getElementsByTagName("sectOrd").item(0);
	                			Element sectionId = (Element) item.getElementsByTagName("sectionId").item(0);
	                			Element stopFlag = (Element) item.getElementsByTagName("stopFlag").item(0);
	                			Element tmX = (Element) item.getElementsByTagName("tmX").item(0);
	                			Element tmY = (Element) item.getElementsByTagName("tmY").item(0);
	                			Element vehId = (Element) item.getElementsByTagName("vehId").item(0);
	                			Element fullSectDist = (Element) item.getElementsByTagName("fullSectDist").item(0);

	                			if(vehId.hasChildNodes())
	                				obj.setVehId(Integer.parseInt(vehId.getFirstChild().getNodeValue().toString()));

	                			if(sectDist.hasChildNodes())
	                				obj.setSectDist(Integer.parseInt(sectDist.getFirstChild().getNodeValue().toString()));

		                		// rtDist is a double here while sectDist above is an int, so text
		                		// 35.5 is accepted for rtDist but faults the call if it appears in
		                		// sectDist.
		                		if(rtDist.hasChildNodes())
		                			obj.setRtDist(Double.parseDouble(rtDist.getFirstChild().getNodeValue().toString()));

		                		if(sectOrd.hasChildNodes())
		                			obj.setSectOrd(Integer.parseInt(sectOrd.getFirstChild().getNodeValue().toString()));

		                		if(stopFlag.hasChildNodes())
		                			obj.setStopFlag(Integer.parseInt(stopFlag.getFirstChild().getNodeValue().toString()));

		                		if(sectionId.hasChildNodes())
		                			obj.setSectionId(Integer.parseInt(sectionId.getFirstChild().getNodeValue().toString()));

		                		if(dataTm.hasChildNodes())
                					obj.setDataTm(dataTm.getFirstChild().getNodeValue().toString());

                				// tmX and tmY supply the coordinates here, not gpsX and gpsY.
                				if(tmX.hasChildNodes())
                					obj.setTmX(Double.parseDouble(tmX.getFirstChild().getNodeValue().toString()));

                				if(tmY.hasChildNodes())
                					obj.setTmY(Double.parseDouble(tmY.getFirstChild().getNodeValue().toString()));

                				if(plainNo.hasChildNodes())
                					obj.setPlainNo(plainNo.getFirstChild().getNodeValue().toString());

                				if(busType.hasChildNodes())
                					obj.setBusType(Integer.parseInt(busType.getFirstChild().getNodeValue().toString()));

                				// lastStTm and nextStTm go through parseInt, so they must be whole
                				// numbers: 120 parses, while text such as 1:20 throws and faults
                				// the call.
                				if(lastStTm.hasChildNodes())
                					obj.setLastStTm(Integer.parseInt(lastStTm.getFirstChild().getNodeValue().toString()));

                				if(nextStTm.hasChildNodes())
                					obj.setNextStTm(Integer.parseInt(nextStTm.getFirstChild().getNodeValue().toString()));

                				if(fullSectDist.hasChildNodes())
                					obj.setFullSectDist(Double.parseDouble(fullSectDist.getFirstChild().getNodeValue().toString()));


                				if(lastStnId.hasChildNodes())
                					obj.setLastStnId(Integer.parseInt(lastStnId.getFirstChild().getNodeValue().toString()));

                				// Each fully parsed item is appended in reply order.
                				lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// A non-200 status becomes an IOException so it shares the catch below.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Every failure reports code 0 with the fixed fault text.
								listener_getlowbusposbyrtidlist.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Posted only after the loop and the try completed.
						listener_getlowbusposbyrtidlist.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Starts the worker and returns at once.
		tr.start(); 		
	}

	/** (임시)요주의 : 저상버스만 제공되기 때문에 시내버스외 노선은 시내버스 사업소 데이터가 아닌 관계로 조회 할 수 없습니다. **/
	private SeoulEventListener.OnGetLowPosImgByRouteStItem listener_getlowposimgbyroutestitem;

	/**
	 * Returns the listener for progress_getlowposimgbyroutestitem.
	 */
	public SeoulEventListener.OnGetLowPosImgByRouteStItem getListener_getlowposimgbyroutestitem() {
		return listener_getlowposimgbyroutestitem;
	}

	/**
	 * The listener receives onResult with a list of BusImageObject, or onFaultResult.
	 */
	public void setListener_getlowposimgbyroutestitem(SeoulEventListener.OnGetLowPosImgByRouteStItem listener_getlowposimgbyroutestitem) {
		this.listener_getlowposimgbyroutestitem = listener_getlowposimgbyroutestitem;
	}

	/**
	 * Fetches image entries for a route-and-station query URL. Each itemList element yields a
	 * BusImageObject with busRouteId, busRouteNm and imgUrl, all kept as strings, so no number
	 * parsing can fail; only transport errors, an apierror reply, a missing msgBody or a missing
	 * tag in an item turn the call into a fault. The image itself is not downloaded: imgUrl is
	 * passed on as text.
	 */
	public void progress_getlowposimgbyroutestitem(final String open_url) {
		// Collects the entries in reply order for a single onResult call.
		final ArrayList<BusImageObject> lists = new ArrayList<BusImageObject>();

		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocking request on the worker thread.
	            	int responseCode = httpconnection.getResponseCode();

	                // Statuses other than 200 are thrown in the else branch.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// The complete reply is parsed into a DOM before inspection.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror roots carry a message that is forwarded to onFaultResult with
	                	// code 0.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getlowposimgbyroutestitem.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// Each itemList becomes one image entry.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusImageObject obj = new BusImageObject();

	                			// All three tags must exist in each item, since their
	                			// hasChildNodes calls are unguarded; an empty tag is allowed and
	                			// leaves that field unset.
	                			Element busRouteId = (Element) item.getElementsByTagName("busRouteId").item(0);
	                			Element busRouteNm = (Element) item.getElementsByTagName("busRouteNm").item(0);
	                			Element imgUrl = (Element) item.getElementsByTagName("imgUrl").item(0);

	                			
                				if(busRouteId.hasChildNodes())
                					obj.setBusRouteId(busRouteId.getFirstChild().getNodeValue().toString());

		                		if(busRouteNm.hasChildNodes())
                					obj.setBusRouteNm(busRouteNm.getFirstChild().getNodeValue().toString());

		                		// imgUrl is copied as text with no validation of its form.
		                		if(imgUrl.hasChildNodes())
                					obj.setImgUrl(imgUrl.getFirstChild().getNodeValue().toString());

                				// Appended once its three fields are set.
                				lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Bad statuses join the generic fault path.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Same code 0 as the apierror case; only the text differs.
								listener_getlowposimgbyroutestitem.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Delivers the complete list, which may be empty.
						listener_getlowposimgbyroutestitem.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Returns before the request starts.
		tr.start(); 		
	}

	/** (임시)버스위치 정보 이미지를 조회 합니다 **/
	private SeoulEventListener.OnGetPosImgByRtidItem listener_getposimgbyrtiditem;

	/**
	 * Returns the listener for progress_getposimgbyrtiditem.
	 */
	public SeoulEventListener.OnGetPosImgByRtidItem getListener_getposimgbyrtiditem() {
		return listener_getposimgbyrtiditem;
	}

	/**
	 * Set this before calling progress_getposimgbyrtiditem; results come as a list of
	 * BusImageObject.
	 */
	public void setListener_getposimgbyrtiditem(SeoulEventListener.OnGetPosImgByRtidItem listener_getposimgbyrtiditem) {
		this.listener_getposimgbyrtiditem = listener_getposimgbyrtiditem;
	}

	/**
	 * Fetches image entries for a route query URL. Parsing matches
	 * progress_getlowposimgbyroutestitem: three text tags per item, no numeric conversion, and an
	 * empty list when the reply has no itemList. Only the URL and the listener differ.
	 */
	public void progress_getposimgbyrtiditem(final String open_url) {
		// Filled by the worker and delivered whole.
		final ArrayList<BusImageObject> lists = new ArrayList<BusImageObject>();

		Thread tr = new Thread(){
			public void run(){

				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// The request goes out here; a failure throws into the catch.
	            	int responseCode = httpconnection.getResponseCode();

	                // Only 200 proceeds to parsing.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// A body that is not well-formed XML throws here and becomes a fault.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies return early with the server's message.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getposimgbyrtiditem.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// itemList elements anywhere under msgBody are collected.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusImageObject obj = new BusImageObject();

	                			// A missing tag throws on hasChildNodes below; an empty one is
	                			// skipped.
	                			Element busRouteId = (Element) item.getElementsByTagName("busRouteId").item(0);
	                			Element busRouteNm = (Element) item.getElementsByTagName("busRouteNm").item(0);
	                			Element imgUrl = (Element) item.getElementsByTagName("imgUrl").item(0);

	                			
                				if(busRouteId.hasChildNodes())
                					obj.setBusRouteId(busRouteId.getFirstChild().getNodeValue().toString());

		                		if(busRouteNm.hasChildNodes())
                					obj.setBusRouteNm(busRouteNm.getFirstChild().getNodeValue().toString());

		                		if(imgUrl.hasChildNodes())
                					obj.setImgUrl(imgUrl.getFirstChild().getNodeValue().toString());

                				// Appended after its three fields.
                				lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Non-200 status routed to the catch.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Generic fault with code 0.
								listener_getposimgbyrtiditem.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Success delivery on the Handler thread.
						listener_getposimgbyrtiditem.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Starts the request thread.
		tr.start(); 		
	}

	/** (임시)버스위치 정보 이미지를 조회 합니다 **/
	private SeoulEventListener.OnGetPosImgByRouteStItem listener_getposimgbyroutestitem;

	/**
	 * Returns the listener for progress_getposimgbyroutestitem.
	 */
	public SeoulEventListener.OnGetPosImgByRouteStItem getListener_getposimgbyroutestitem() {
		return listener_getposimgbyroutestitem;
	}

	/**
	 * The listener receives a list of BusImageObject, or a fault code and message.
	 */
	public void setListener_getposimgbyroutestitem(SeoulEventListener.OnGetPosImgByRouteStItem listener_getposimgbyroutestitem) {
		this.listener_getposimgbyroutestitem = listener_getposimgbyroutestitem;
	}

	/**
	 * Fetches image entries for a route-and-station query URL with the same three-tag parsing as
	 * the other image queries; the outcome goes to listener_getposimgbyroutestitem.
	 */
	public void progress_getposimgbyroutestitem(final String open_url) {
		// One list per call, handed over only on success.
		final ArrayList<BusImageObject> lists = new ArrayList<BusImageObject>();

		Thread tr = new Thread(){
			public void run(){

				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocks until the status arrives.
	            	int responseCode = httpconnection.getResponseCode();

	                // Non-200 goes to the else branch.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// Malformed XML throws here.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// Server-reported errors end the call early.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getposimgbyroutestitem.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// Collects every itemList in the body.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusImageObject obj = new BusImageObject();

	                			// Each of the three tags must be present in the item.
	                			Element busRouteId = (Element) item.getElementsByTagName("busRouteId").item(0);
	                			Element busRouteNm = (Element) item.getElementsByTagName("busRouteNm").item(0);
	                			Element imgUrl = (Element) item.getElementsByTagName("imgUrl").item(0);

	                			
                				if(busRouteId.hasChildNodes())
                					obj.setBusRouteId(busRouteId.getFirstChild().getNodeValue().toString());

		                		if(busRouteNm.hasChildNodes())
                					obj.setBusRouteNm(busRouteNm.getFirstChild().getNodeValue().toString());

		                		if(imgUrl.hasChildNodes())
                					obj.setImgUrl(imgUrl.getFirstChild().getNodeValue().toString());

                				// Item appended in document order.
                				lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Status failure routed to the catch.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Local failures carry code 0.
								listener_getposimgbyroutestitem.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Complete list delivered.
						listener_getposimgbyroutestitem.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Starts the worker.
		tr.start(); 		
	}

	
	/** (임시)버스노선 저상버스 운행정보 이미지를 조회 합니다 **/
	private SeoulEventListener.OnGetLowPosImgByRtidItem listener_getlowposimgbybtiditem;

	/**
	 * Returns the listener used by progress_getlowposimgbyrtiditem; the accessor name spells btid,
	 * not rtid, so search for both spellings when tracing it.
	 */
	public SeoulEventListener.OnGetLowPosImgByRtidItem getListener_getlowposimgbybtiditem() {
		return listener_getlowposimgbybtiditem;
	}

	/**
	 * Set this before calling progress_getlowposimgbyrtiditem; the two names differ in one letter,
	 * btid versus rtid.
	 */
	public void setListener_getlowposimgbybtiditem(SeoulEventListener.OnGetLowPosImgByRtidItem listener_getlowposimgbybtiditem) {
		this.listener_getlowposimgbybtiditem = listener_getlowposimgbybtiditem;
	}

	/**
	 * Fetches image entries for a route query URL with the three-tag BusImageObject parsing; the
	 * outcome is delivered to listener_getlowposimgbybtiditem.
	 */
	public void progress_getlowposimgbyrtiditem(final String open_url) {
		// Built per call by the worker.
		final ArrayList<BusImageObject> lists = new ArrayList<BusImageObject>();

		Thread tr = new Thread(){
			public void run(){

				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocking request; failures become exceptions for the catch.
	            	int responseCode = httpconnection.getResponseCode();

	                // Only a 200 reply is parsed.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// Whole-document parse on the worker thread.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies yield onFaultResult(0, message) and no list.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getlowposimgbybtiditem.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// One BusImageObject per itemList.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusImageObject obj = new BusImageObject();

	                			// All three lookups must find their tag, or the unguarded checks
	                			// below throw.
	                			Element busRouteId = (Element) item.getElementsByTagName("busRouteId").item(0);
	                			Element busRouteNm = (Element) item.getElementsByTagName("busRouteNm").item(0);
	                			Element imgUrl = (Element) item.getElementsByTagName("imgUrl").item(0);

	                			
                				if(busRouteId.hasChildNodes())
                					obj.setBusRouteId(busRouteId.getFirstChild().getNodeValue().toString());

		                		if(busRouteNm.hasChildNodes())
                					obj.setBusRouteNm(busRouteNm.getFirstChild().getNodeValue().toString());

		                		if(imgUrl.hasChildNodes())
                					obj.setImgUrl(imgUrl.getFirstChild().getNodeValue().toString());

                				// Appended in reply order.
                				lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Non-200 becomes an IOException.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Fixed fault text with code 0.
								listener_getlowposimgbybtiditem.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Full list on success.
						listener_getlowposimgbybtiditem.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Returns before any network activity.
		tr.start(); 		
	}

	/** (임시)저상버스 위치를 조회 합니다. **/
	private SeoulEventListener.OnGetLowBusPosByRouteStList listener_getlowbusposbyroutestlist;

	/**
	 * Returns the listener for progress_getlowbusposbyroutestlist.
	 */
	public SeoulEventListener.OnGetLowBusPosByRouteStList getListener_getlowbusposbyroutestlist() {
		return listener_getlowbusposbyroutestlist;
	}

	/**
	 * Unlike the other setters this one names its parameter listener, so no this qualifier is
	 * needed.
	 */
	public void setListener_getlowbusposbyroutestlist(SeoulEventListener.OnGetLowBusPosByRouteStList listener) {
		listener_getlowbusposbyroutestlist = listener;
	}

	/**
	 * Fetches vehicle positions for a route-and-station query URL, parsing exactly the eleven tags
	 * that progress_getbusposbyroutestList reads, with coordinates from tmX and tmY. The two
	 * methods produce identically shaped BusObjects and differ only in URL and listener.
	 */
	public void progress_getlowbusposbyroutestlist(final String open_url) {
		// Per-call list; dropped if any item fails.
		final ArrayList<BusObject> lists = new ArrayList<BusObject>();

		Thread tr = new Thread(){
			public void run(){

				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// The request is sent here and the worker blocks.
	            	int responseCode = httpconnection.getResponseCode();

	                // Only status 200 is parsed.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// The reply is parsed completely before inspection.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies are reported with code 0.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getlowbusposbyroutestlist.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// itemList elements become BusObjects in order.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusObject obj = new BusObject();

	                			// Eleven required tags per item; any missing one faults the call.
	                			Element busType = (Element) item.getElementsByTagName("busType").item(0);
	                			Element dataTm = (Element) item.getElementsByTagName("dataTm").item(0);
	                			Element lastStnId = (Element) item.getElementsByTagName("lastStnId").item(0);
	                			Element plainNo = (Element) item.getElementsByTagName("plainNo").item(0);
	                			Element sectDist = (Element) item.getElementsByTagName("sectDist").item(0);
	                			Element sectOrd = (Element) item.getElementsByTagName("sectOrd").item(0);
	                			Element sectionId = (Element) item.getElementsByTagName("sectionId").item(0);
	                			Element stopFlag = (Element) item.getElementsByTagName("stopFlag").item(0);
	                			Element tmX = (Element) item.getElementsByTagName("tmX").item(0);
	                			Element tmY = (Element) item.getElementsByTagName("tmY").item(0);
	                			Element vehId = (Element) item.getElementsByTagName("vehId").item(0);

	                			// vehId must be whole-number text; an empty tag is skipped.
	                			if(vehId.hasChildNodes())
	                				obj.setVehId(Integer.parseInt(vehId.getFirstChild().getNodeValue().toString()));

	                			if(sectDist.hasChildNodes())
	                				obj.setSectDist(Integer.parseInt(sectDist.getFirstChild().getNodeValue().toString()));
	                			
	                			if(sectOrd.hasChildNodes())
		                			obj.setSectOrd(Integer.parseInt(sectOrd.getFirstChild().getNodeValue().toString()));

		                		if(stopFlag.hasChildNodes())
		                			obj.setStopFlag(Integer.parseInt(stopFlag.getFirstChild().getNodeValue().toString()));

		                		if(sectionId.hasChildNodes())
		                			obj.setSectionId(Integer.parseInt(sectionId.getFirstChild().getNodeValue().toString()));

		                		if(dataTm.hasChildNodes())
                					obj.setDataTm(dataTm.getFirstChild().getNodeValue().toString());

                				// tmX and tmY fill the coordinate setters as doubles.
                				if(tmX.hasChildNodes())
                					obj.setTmX(Double.parseDouble(tmX.getFirstChild().getNodeValue().toString()));

                				if(tmY.hasChildNodes())
                					obj.setTmY(Double.parseDouble(tmY.getFirstChild().getNodeValue().toString()));

                				if(plainNo.hasChildNodes())
                					obj.setPlainNo(plainNo.getFirstChild().getNodeValue().toString());

                				if(busType.hasChildNodes())
                					obj.setBusType(Integer.parseInt(busType.getFirstChild().getNodeValue().toString()));

                				if(lastStnId.hasChildNodes())
                					obj.setLastStnId(Integer.parseInt(lastStnId.getFirstChild().getNodeValue().toString()));

                				// Appended after all fields parsed.
                				lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Non-200 status routed into the catch.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Fault with code 0 and the fixed text.
								listener_getlowbusposbyroutestlist.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Delivered only on a clean run.
						listener_getlowbusposbyroutestlist.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Starts the worker and returns.
		tr.start(); 		

	}

	/** 특정 버스노선의 경유하는 정류소를 조회 합니다. **/
	private SeoulEventListener.OnGetStaionsByRouteList listener_getstaionsbyrouteList;

	/**
	 * Returns the listener for progress_getstaionsbyrouteList.
	 */
	public SeoulEventListener.OnGetStaionsByRouteList getListener_getstaionsbyrouteList() {
		return listener_getstaionsbyrouteList;
	}

	/**
	 * The listener receives a list of BusRouteObject, one per station, or a fault.
	 */
	public void setListener_getstaionsbyrouteList(SeoulEventListener.OnGetStaionsByRouteList listener_getstaionsbyrouteList) {
		this.listener_getstaionsbyrouteList = listener_getstaionsbyrouteList;
	}

	/**
	 * Fetches the stations along a route and delivers them as BusRouteObjects. Each item carries
	 * fifteen tags: seq is parsed as int, gpsX, gpsY and fullSectDist as doubles, and the rest,
	 * including station ids, direction, times and trnstnid, are kept as strings. trnstnid is text
	 * here, while the first position query parses the same tag as an int.
	 */
	public void progress_getstaionsbyrouteList(final String open_url) {
		// Stations are appended in reply order; the seq value is stored but not used for sorting.
		final ArrayList<BusRouteObject> lists = new ArrayList<BusRouteObject>();

		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocks until the server answers.
	            	int responseCode = httpconnection.getResponseCode();

	                // Anything but 200 is thrown in the else branch.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// Parses the whole station list into memory.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies end the call early with the server message.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getstaionsbyrouteList.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// Each itemList is one station on the route.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusRouteObject obj = new BusRouteObject();

	                			// Fifteen unguarded lookups: every tag must be present in each
	                			// item, or the whole list faults.
	                			Element busRouteId = (Element) item.getElementsByTagName("busRouteId").item(0);
	                			Element busRouteNm = (Element) item.getElementsByTagName("busRouteNm").item(0);
	                			Element seq = (Element) item.getElementsByTagName("seq").item(0);
	                			Element section = (Element) item.getElementsByTagName("section").item(0);
	                			Element station = (Element) item.getElementsByTagName("station").item(0);
	                			Element stationNm = (Element) item.getElementsByTagName("stationNm").item(0);
	                			Element gpsX = (Element) item.getElementsByTagName("gpsX").item(0);
	                			Element gpsY = (Element) item.getElementsByTagName("gpsY").item(0);
	                			Element direction = (Element) item.getElementsByTagName("direction").item(0);
	                			Element fullSectDist = (Element) item.getElementsByTagName("fullSectDist").item(0);
	                			Element stationNo = (Element) item.getElementsByTagName("stationNo").item(0);
	                			Element routeType = (Element) item.getElementsByTagName("routeType").item(0);
	                			Element beginTm = (Element) item.getElementsByTagName("beginTm").item(0);
	                			Element lastTm = (Element) item.getElementsByTagName("lastTm").item(0);
	                			Element trnstnid = (Element) item.getElementsByTagName("trnstnid").item(0);

	                			
                				if(busRouteId.hasChildNodes())
                					obj.setBusRouteId(busRouteId.getFirstChild().getNodeValue().toString());

		                		if(busRouteNm.hasChildNodes())
                					obj.setBusRouteNm(busRouteNm.getFirstChild().getNodeValue().toString());

		                		// seq must be an integer: <seq>7</seq> stores 7, while
		                		// <seq>7a</seq> faults the call.
		                		if(seq.hasChildNodes())
                					obj.setSeq(Integer.parseInt(seq.getFirstChild().getNodeValue().toString()));

		                		if(section.hasChildNodes())
                					obj.setSection(section.getFirstChild().getNodeValue().toString());

		                		if(station.hasChildNodes())
                					obj.setStation(station.getFirstChild().getNodeValue().toString());

		                		if(stationNm.hasChildNodes())
                					obj.setStationNm(stationNm.getFirstChild().getNodeValue().toString());

		                		// Unlike the position queries, gpsX and gpsY go into setGpsX and
		                		// setGpsY of BusRouteObject.
		                		if(gpsX.hasChildNodes())
                					obj.setGpsX(Double.parseDouble(gpsX.getFirstChild().getNodeValue().toString()));

		                		if(gpsY.hasChildNodes())
                					obj.setGpsY(Double.parseDouble(gpsY.getFirstChild().getNodeValue().toString()));

		                		if(direction.hasChildNodes()) 
                					obj.setDirection(direction.getFirstChild().getNodeValue().toString());

		                		// fullSectDist is a double, so fractional distances are accepted.
		                		if(fullSectDist.hasChildNodes())
                					obj.setFullSectDist(Double.parseDouble(fullSectDist.getFirstChild().getNodeValue().toString()));

		                		if(stationNo.hasChildNodes())
                					obj.setStationNo(stationNo.getFirstChild().getNodeValue().toString());

		                		if(routeType.hasChildNodes())
                					obj.setRouteType(routeType.getFirstChild().getNodeValue().toString());

		                		// beginTm and lastTm stay as text, with no time parsing.
		                		if(beginTm.hasChildNodes())
                					obj.setBeginTm(beginTm.getFirstChild().getNodeValue().toString());

		                		if(lastTm.hasChildNodes())
                					obj.setLastTm(lastTm.getFirstChild().getNodeValue().toString());

		                		// trnstnid is stored as a string in BusRouteObject.
		                		if(trnstnid.hasChildNodes())
		                			obj.setTrnstnid(trnstnid.getFirstChild().getNodeValue().toString());

                				// Appended only after all fifteen fields were handled.
                				lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Non-200 status routed to the catch.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Fixed fault text, code 0.
								listener_getstaionsbyrouteList.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Full station list on success.
						listener_getstaionsbyrouteList.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Starts the worker thread.
		tr.start(); 		
	}

	/**  전체 버스노선 목록을 조회 합니다. **/
	private SeoulEventListener.OnGetBusRouteList listener_getbusroutelist;

	/**
	 * Returns the listener for progress_getbusroutelist.
	 */
	public SeoulEventListener.OnGetBusRouteList getListener_getbusroutelist() {
		return listener_getbusroutelist;
	}

	/**
	 * The listener receives a list of BusLineObject, or a fault.
	 */
	public void setListener_getbusroutelist(SeoulEventListener.OnGetBusRouteList listener_getbusroutelist) {
		this.listener_getbusroutelist = listener_getbusroutelist;
	}

	/**
	 * Fetches route list entries and delivers them as BusLineObjects. Each item must carry twelve
	 * tags; length is parsed as double and term as int, and the rest are kept as strings,
	 * including the Yn flag and the first and last times.
	 */
	public void progress_getbusroutelist(final String open_url) {
		// One BusLineObject per itemList, in reply order.
		final ArrayList<BusLineObject> lists = new ArrayList<BusLineObject>();

		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocks until the status line arrives.
	            	int responseCode = httpconnection.getResponseCode();

	                // Parsing only on status 200.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// The whole reply is parsed before reading.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies yield onFaultResult(0, message).
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getbusroutelist.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// Every itemList under msgBody is collected.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusLineObject obj = new BusLineObject();

	                			Element busRouteId = (Element) item.getElementsByTagName("busRouteId").item(0);
	                			Element busRouteNm = (Element) item.getElementsByTagName("busRouteNm").item(0);
	                			// Named length_ele because the local length already holds the item
	                			// count of this loop.
	                			Element length_ele = (Element) item.getElementsByTagName("length").item(0);
	                			Element routeType = (Element) item.getElementsByTagName("routeType").item(0);
	                			Element stStationNm = (Element) item.getElementsByTagName("stStationNm").item(0);
	                			Element edStationNm = (Element) item.getElementsByTagName("edStationNm").item(0);
	                			Element term = (Element) item.getElementsByTagName("term").item(0);
	                			Element lastBusYn = (Element) item.getElementsByTagName("lastBusYn").item(0);
	                			Element lastBusTm = (Element) item.getElementsByTagName("lastBusTm").item(0);
	                			Element firstBusTm = (Element) item.getElementsByTagName("firstBusTm").item(0);
	                			Element lastLowTm = (Element) item.getElementsByTagName("lastLowTm").item(0);
	                			Element firstLowTm = (Element) item.getElementsByTagName("firstLowTm").item(0);

	                			
                				if(busRouteId.hasChildNodes())
                					obj.setBusRouteId(busRouteId.getFirstChild().getNodeValue().toString());

		                		if(busRouteNm.hasChildNodes())
                					obj.setBusRouteNm(busRouteNm.getFirstChild().getNodeValue().toString());

		                		// length accepts decimals: text 28.5 becomes 28.5.
		                		if(length_ele.hasChildNodes())
                					obj.setLength(Double.parseDouble(length_ele.getFirstChild().getNodeValue().toString()));

		                		if(routeType.hasChildNodes())
                					obj.setRouteType(routeType.getFirstChild().getNodeValue().toString());

		                		if(stStationNm.hasChildNodes())
                					obj.setStStationNm(stStationNm.getFirstChild().getNodeValue().toString());

		                		if(edStationNm.hasChildNodes())
                					obj.setEdStationNm(edStationNm.getFirstChild().getNodeValue().toString());

		                		// term is parsed as int, so 10 parses and 10.5 faults the whole
		                		// list.
		                		if(term.hasChildNodes())
                					obj.setTerm(Integer.parseInt(term.getFirstChild().getNodeValue().toString()));

		                		// lastBusYn is kept as its raw text, not converted to a boolean.
		                		if(lastBusYn.hasChildNodes()) 
                					obj.setLastBusYn(lastBusYn.getFirstChild().getNodeValue().toString());

		                		if(lastBusTm.hasChildNodes())
                					obj.setLastBusTm(lastBusTm.getFirstChild().getNodeValue().toString());

		                		if(lastLowTm.hasChildNodes())
                					obj.setLastLowTm(lastLowTm.getFirstChild().getNodeValue().toString());

		                		if(firstBusTm.hasChildNodes())
                					obj.setFirstBusTm(firstBusTm.getFirstChild().getNodeValue().toString());

		                		if(firstLowTm.hasChildNodes())
		                			obj.setFirstLowTm(firstLowTm.getFirstChild().getNodeValue().toString());

		                		if(routeType.hasChildNodes())
		                			obj.setRouteType(routeType.getFirstChild().getNodeValue().toString());

		                		// Appended once every tag was handled.
		                		lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Non-200 becomes an IOException.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Local failures report code 0.
								listener_getbusroutelist.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Delivered after the full loop.
						listener_getbusroutelist.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Starts the worker and returns.
		tr.start(); 		
	}

	
	/**  특정 버스노선의 경로를 조회 합니다. **/
	private SeoulEventListener.OnGetRoutePathList listener_getroutepathlist;

	/**
	 * Returns the listener for progress_getroutepathlist.
	 */
	public SeoulEventListener.OnGetRoutePathList getListener_getroutepathlist() {
		return listener_getroutepathlist;
	}

	/**
	 * The listener receives a list of BusRouteObject path points, or a fault.
	 */
	public void setListener_getroutepathlist(SeoulEventListener.OnGetRoutePathList listener_getroutepathlist) {
		this.listener_getroutepathlist = listener_getroutepathlist;
	}

	/**
	 * Fetches the path of a route as a list of points: each item supplies no, stored with setSeq,
	 * plus gpsX and gpsY as doubles; every other BusRouteObject field stays at its default. Points
	 * are kept in reply order.
	 */
	public void progress_getroutepathlist(final String open_url) {
		// Holds the path points in the order the reply lists them.
		final ArrayList<BusRouteObject> lists = new ArrayList<BusRouteObject>();

		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocking request on the worker.
	            	int responseCode = httpconnection.getResponseCode();

	                // Only 200 is parsed.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// The full path is parsed into a DOM at once.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies end with the server message.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getroutepathlist.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// Each itemList is one path point.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusRouteObject obj = new BusRouteObject();

	                			// All three tags are required per point, since their checks are
	                			// unguarded.
	                			Element no = (Element) item.getElementsByTagName("no").item(0);
	                			Element gpsX = (Element) item.getElementsByTagName("gpsX").item(0);
	                			Element gpsY = (Element) item.getElementsByTagName("gpsY").item(0);
	                			
	                			// no is parsed as int: text 12 becomes seq 12; a decimal here
	                			// faults the whole path.
	                			if(no.hasChildNodes())
	                				obj.setSeq(Integer.parseInt(no.getFirstChild().getNodeValue().toString()));

		                		// Coordinates are doubles, stored through setGpsX and setGpsY.
		                		if(gpsX.hasChildNodes())
                					obj.setGpsX(Double.parseDouble(gpsX.getFirstChild().getNodeValue().toString()));

		                		if(gpsY.hasChildNodes())
                					obj.setGpsY(Double.parseDouble(gpsY.getFirstChild().getNodeValue().toString()));

		                		// Appended in reply order.
		                		lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Non-200 routed to the catch.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Generic fault with code 0.
								listener_getroutepathlist.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Full path delivered on success.
						listener_getroutepathlist.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Starts the worker.
		tr.start(); 		
	}
	
	
	/**  특정 노선의 노선 정보를 상세하게 조회하는 기능입니다. **/
	private SeoulEventListener.OnGetRouteInfoItem listener_getrouteinfoitem;

	/**
	 * Returns the listener for progress_getrouteinfoitem.
	 */
	public SeoulEventListener.OnGetRouteInfoItem getListener_getrouteinfoitem() {
		return listener_getrouteinfoitem;
	}

	/**
	 * The listener receives a list of BusRouteObject, or a fault.
	 */
	public void setListener_getrouteinfoitem(SeoulEventListener.OnGetRouteInfoItem listener_getrouteinfoitem) {
		this.listener_getrouteinfoitem = listener_getrouteinfoitem;
	}

	/**
	 * Fetches detailed route information into BusRouteObjects, reading eleven tags that mirror the
	 * route-list query but without routeType; length is a double, term an int, the rest text. The
	 * result is delivered as a list even when the reply holds only one itemList element.
	 */
	public void progress_getrouteinfoitem(final String open_url) {
		// Collects the route entries for a single onResult call.
		final ArrayList<BusRouteObject> lists = new ArrayList<BusRouteObject>();

		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocks until the server replies.
	            	int responseCode = httpconnection.getResponseCode();

	                // Anything but 200 goes to the else branch.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// Whole-document parse.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies are forwarded with code 0.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getrouteinfoitem.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// itemList elements become route entries.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusRouteObject obj = new BusRouteObject();

	                			// Eleven required tags per item; a missing one faults the call.
	                			Element busRouteId = (Element) item.getElementsByTagName("busRouteId").item(0);
	                			Element busRouteNm = (Element) item.getElementsByTagName("busRouteNm").item(0);
	                			// Named length_ele because length already holds the item count.
	                			Element length_ele = (Element) item.getElementsByTagName("length").item(0);
	                			Element stStationNm = (Element) item.getElementsByTagName("stStationNm").item(0);
	                			Element edStationNm = (Element) item.getElementsByTagName("edStationNm").item(0);
	                			Element term = (Element) item.getElementsByTagName("term").item(0);
	                			Element lastBusYn = (Element) item.getElementsByTagName("lastBusYn").item(0);
	                			Element lastBusTm = (Element) item.getElementsByTagName("lastBusTm").item(0);
	                			Element firstBusTm = (Element) item.getElementsByTagName("firstBusTm").item(0);
	                			Element lastLowTm = (Element) item.getElementsByTagName("lastLowTm").item(0);
	                			Element firstLowTm = (Element) item.getElementsByTagName("firstLowTm").item(0);

	                			
                				if(busRouteId.hasChildNodes())
                					obj.setBusRouteId(busRouteId.getFirstChild().getNodeValue().toString());

		                		if(busRouteNm.hasChildNodes())
                					obj.setBusRouteNm(busRouteNm.getFirstChild().getNodeValue().toString());

		                		// length is a double: text 15.2 becomes 15.2.
		                		if(length_ele.hasChildNodes())
                					obj.setLength(Double.parseDouble(length_ele.getFirstChild().getNodeValue().toString()));

		                		if(stStationNm.hasChildNodes())
                					obj.setStStationNm(stStationNm.getFirstChild().getNodeValue().toString());

		                		if(edStationNm.hasChildNodes())
                					obj.setEdStationNm(edStationNm.getFirstChild().getNodeValue().toString());

		                		// term must be whole-number text or the call faults.
		                		if(term.hasChildNodes())
                					obj.setTerm(Integer.parseInt(term.getFirstChild().getNodeValue().toString()));

		                		if(lastBusYn.hasChildNodes()) 
                					obj.setLastBusYn(lastBusYn.getFirstChild().getNodeValue().toString());

		                		if(lastBusTm.hasChildNodes())
                					obj.setLastBusTm(lastBusTm.getFirstChild().getNodeValue().toString());

		                		if(lastLowTm.hasChildNodes())
                					obj.setLastLowTm(lastLowTm.getFirstChild().getNodeValue().toString());

		                		if(firstBusTm.hasChildNodes())
                					obj.setFirstBusTm(firstBusTm.getFirstChild().getNodeValue().toString());

		                		if(firstLowTm.hasChildNodes())
		                			obj.setFirstLowTm(firstLowTm.getFirstChild().getNodeValue().toString());

		                		// Appended after all fields.
		                		lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Status failures share the catch.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Code 0 with the fixed text.
								listener_getrouteinfoitem.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Delivered on a clean run.
						listener_getrouteinfoitem.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Starts the worker.
		tr.start(); 		
	}

	/** 버스 노선에 대한 전체 도착예정정보를 조회하는 기능입니다. **/
	private SeoulEventListener.OnGetArrInfoByRouteAllList listener_getarrinfobyroutealllist;

	/**
	 * Returns the listener for progress_getarrinfobyroutealllist.
	 */
	public SeoulEventListener.OnGetArrInfoByRouteAllList getListener_getarrinfobyroutealllist() {
		return listener_getarrinfobyroutealllist;
	}

	/**
	 * The listener receives a list of BusArriveObject, or a fault whose code is a count, not 0.
	 */
	public void setListener_getarrinfobyroutealllist(SeoulEventListener.OnGetArrInfoByRouteAllList listener_getarrinfobyroutealllist) {
		this.listener_getarrinfobyroutealllist = listener_getarrinfobyroutealllist;
	}

	/**
	 * Fetches arrival information for a route query URL and delivers BusArriveObjects. Unlike the
	 * position queries, every tag lookup is null-checked, so an item missing a tag leaves that
	 * field unset instead of faulting the call. Tags ending in 1 and 2 fill two parallel sets of
	 * fields. term, routeType, isArrive and isLast are parsed as ints; everything else, including
	 * vehicle ids and travel times, stays text. Faults from the catch carry the number of items
	 * already parsed rather than 0.
	 */
	public void progress_getarrinfobyroutealllist(final String open_url) {
		// Its size at failure time becomes the fault code in the catch below.
		final ArrayList<BusArriveObject> lists = new ArrayList<BusArriveObject>();

		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocks until the status line arrives.
	            	int responseCode = httpconnection.getResponseCode();

	                // Only 200 proceeds to parsing.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// Whole-document parse on the worker.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies still report code 0, unlike this method's catch.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getarrinfobyroutealllist.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// Each itemList becomes one BusArriveObject.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusArriveObject obj = new BusArriveObject();

	                			// Twenty-nine lookups; each may be null when its tag is absent,
	                			// which the guarded checks below tolerate.
	                			Element stId = (Element) item.getElementsByTagName("stId").item(0);
	                			Element stNm = (Element) item.getElementsByTagName("stNm").item(0);
	                			Element arsId = (Element) item.getElementsByTagName("arsId").item(0);
	                			Element busRouteId = (Element) item.getElementsByTagName("busRouteId").item(0);
	                			Element rtNm = (Element) item.getElementsByTagName("rtNm").item(0);
	                			Element firstTm = (Element) item.getElementsByTagName("firstTm").item(0);
	                			Element lastTm = (Element) item.getElementsByTagName("lastTm").item(0);
	                			Element term = (Element) item.getElementsByTagName("term").item(0);
	                			Element routeType = (Element) item.getElementsByTagName("routeType").item(0);

	                			Element vehId1 = (Element) item.getElementsByTagName("vehId1").item(0);
	                			Element plainNo1 = (Element) item.getElementsByTagName("plainNo1").item(0);
	                			Element sectOrd1 = (Element) item.getElementsByTagName("sectOrd1").item(0);
	                			Element stationNm1 = (Element) item.getElementsByTagName("stationNm1").item(0);
	                			Element traTime1 = (Element) item.getElementsByTagName("traTime1").item(0);
	                			Element traSpd1 = (Element) item.getElementsByTagName("traSpd1").item(0);
	                			Element isArrive1 = (Element) item.getElementsByTagName("isArrive1").item(0);
	                			Element repTm1 = (Element) item.getElementsByTagName("repTm1").item(0);
	                			Element isLast1 = (Element) item.getElementsByTagName("isLast1").item(0);
	                			Element busType1 = (Element) item.getElementsByTagName("busType1").item(0);
	                			
	                			Element vehId2 = (Element) item.getElementsByTagName("vehId2").item(0);
	                			Element plainNo2 = (Element) item.getElementsByTagName("plainNo2").item(0);
	                			Element sectOrd2 = (Element) item.getElementsByTagName("sectOrd2").item(0);
	                			Element stationNm2 = (Element) item.getElementsByTagName("stationNm2").item(0);
	                			Element traTime2 = (Element) item.getElementsByTagName("traTime2").item(0);
	                			Element traSpd2 = (Element) item.getElementsByTagName("traSpd2").item(0);
	                			Element isArrive2 = (Element) item.getElementsByTagName("isArrive2").item(0);
	                			Element repTm2 = (Element) item.getElementsByTagName("repTm2").item(0);
	                			Element isLast2 = (Element) item.getElementsByTagName("isLast2").item(0);
	                			Element busType2 = (Element) item.getElementsByTagName("busType2").item(0);

	                			// The null check makes the tag optional: an absent or empty stId
	                			// leaves the field unset.
	                			if(stId != null && stId.hasChildNodes())
	                				obj.setStId(stId.getFirstChild().getNodeValue().toString());

		                		if(stNm != null && stNm.hasChildNodes())
                					obj.setStNm(stNm.getFirstChild().getNodeValue().toString());

		                		if(arsId != null && arsId.hasChildNodes())
                					obj.setArsId(arsId.getFirstChild().getNodeValue().toString());

		                		if(busRouteId != null && busRouteId.hasChildNodes())
                					obj.setBusRouteId(busRouteId.getFirstChild().getNodeValue().toString());

		                		if(rtNm != null && rtNm.hasChildNodes()) 
                					obj.setRtNm(rtNm.getFirstChild().getNodeValue().toString());

		                		// term must be whole-number text when present; the null check
		                		// guards only the lookup, so a non-numeric value still throws.
		                		if(term != null && term.hasChildNodes())
                					obj.setTerm(Integer.parseInt(term.getFirstChild().getNodeValue().toString()));

		                		if(lastTm != null && lastTm.hasChildNodes())
                					obj.setLastTm(lastTm.getFirstChild().getNodeValue().toString());

		                		if(firstTm != null && firstTm.hasChildNodes())
                					obj.setFirstTm(firstTm.getFirstChild().getNodeValue().toString());

		                		// routeType is an int here, while the station-list query stores
		                		// the same tag as text.
		                		if(routeType != null && routeType.hasChildNodes())
                					obj.setRouteType(Integer.parseInt(routeType.getFirstChild().getNodeValue().toString()));

		                		// vehId1 is kept as text in this object, unlike the int vehId of
		                		// BusObject.
		                		if(vehId1 != null && vehId1.hasChildNodes()) 
                					obj.setVehId1(vehId1.getFirstChild().getNodeValue().toString());

		                		if(plainNo1 != null && plainNo1.hasChildNodes())
                					obj.setPlainNo1(plainNo1.getFirstChild().getNodeValue().toString());

		                		if(sectOrd1 != null && sectOrd1.hasChildNodes())
                					obj.setSectOrd1(sectOrd1.getFirstChild().getNodeValue().toString());
		                		
		                		if(stationNm1 != null && stationNm1.hasChildNodes())
                					obj.setStationNm1(stationNm1.getFirstChild().getNodeValue().toString());

		                		if(traTime1 != null && traTime1.hasChildNodes())
                					obj.setTraTime1(traTime1.getFirstChild().getNodeValue().toString());

		                		if(traSpd1 != null && traSpd1.hasChildNodes())
                					obj.setTraSpd1(traSpd1.getFirstChild().getNodeValue().toString());

		                		// isArrive1 and isLast1 are ints: text 0 or 1 parses, while text
		                		// such as Y would fault the call.
		                		if(isArrive1 != null && isArrive1.hasChildNodes())
                					obj.setIsArrive1(Integer.parseInt(isArrive1.getFirstChild().getNodeValue().toString()));

		                		if(repTm1 != null && repTm1.hasChildNodes()) 
                					obj.setRepTm1(repTm1.getFirstChild().getNodeValue().toString());

		                		if(isLast1 != null && isLast1.hasChildNodes())
                					obj.setIsLast1(Integer.parseInt(isLast1.getFirstChild().getNodeValue().toString()));

		                		if(busType1 != null && busType1.hasChildNodes())
                					obj.setBusType1(busType1.getFirstChild().getNodeValue().toString());

		                		// The second set of fields mirrors the first, with the same int
		                		// fields isArrive2 and isLast2.
		                		if(vehId2 != null && vehId2.hasChildNodes())
		                			obj.setVehId2(vehId2.getFirstChild().getNodeValue().toString());

		                		if(plainNo2 != null && plainNo2.hasChildNodes())
		                			obj.setPlainNo2(plainNo2.getFirstChild().getNodeValue().toString());

		                		if(sectOrd2 != null && sectOrd2.hasChildNodes())
                					obj.setSectOrd2(sectOrd2.getFirstChild().getNodeValue().toString());

		                		if(stationNm2 != null && stationNm2.hasChildNodes())
                					obj.setStationNm2(stationNm2.getFirstChild().getNodeValue().toString());

		                		if(traTime2 != null && traTime2.hasChildNodes())
                					obj.setTraTime2(traTime2.getFirstChild().getNodeValue().toString());

		                		if(traSpd2 != null && traSpd2.hasChildNodes())
                					obj.setTraSpd2(traSpd2.getFirstChild().getNodeValue().toString());

		                		if(isArrive2 != null && isArrive2.hasChildNodes())
                					obj.setIsArrive2(Integer.parseInt(isArrive2.getFirstChild().getNodeValue().toString()));

		                		if(repTm2 != null && repTm2.hasChildNodes())
                					obj.setRepTm2(repTm2.getFirstChild().getNodeValue().toString());

		                		if(isLast2 != null && isLast2.hasChildNodes())
                					obj.setIsLast2(Integer.parseInt(isLast2.getFirstChild().getNodeValue().toString()));

		                		if(busType2 != null && busType2.hasChildNodes())
		                			obj.setBusType2(busType2.getFirstChild().getNodeValue().toString());

		                		// Appended after all twenty-nine optional fields.
		                		lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Non-200 becomes an IOException for the catch.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Reports lists.size() as the code: the count of items parsed
								// before the failure. Example: if the third item throws, two items
								// were added and the listener gets 2; a failure before the loop
								// gives 0. The items themselves are not passed on.
								listener_getarrinfobyroutealllist.onFaultResult(lists.size(), "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Full list on success.
						listener_getarrinfobyroutealllist.onResult(lists); 
					} 
				}); 

			}
		}; 
		
		// Starts the worker.
		tr.start(); 		
	}

	
	/** (임시)요주의 : 저상버스만 제공되기 때문에 시내버스외 노선은 시내버스 사업소 데이터가 아닌 관계로 조회 할 수 없습니다. **/
	private SeoulEventListener.OnGetLowArrInfoByRouteList listener_getlowarrinfobyroutelist;

	/**
	 * Returns the listener for progress_getlowarrinfobyroutelist.
	 */
	public SeoulEventListener.OnGetLowArrInfoByRouteList getListener_getlowarrinfobyroutelist() {
		return listener_getlowarrinfobyroutelist;
	}

	/**
	 * The listener receives a list of BusArriveObject, or a fault.
	 */
	public void setListener_getlowarrinfobyroutelist(SeoulEventListener.OnGetLowArrInfoByRouteList listener_getlowarrinfobyroutelist) {
		this.listener_getlowarrinfobyroutelist = listener_getlowarrinfobyroutelist;
	}

	/**
	 * Fetches arrival entries for a route query URL with the same twenty-nine optional tags and
	 * int conversions as progress_getarrinfobyroutealllist. One difference: faults from the catch
	 * here report code 0 rather than the count of parsed items.
	 */
	public void progress_getlowarrinfobyroutelist(final String open_url) {
		// Per-call list, delivered only on success.
		final ArrayList<BusArriveObject> lists = new ArrayList<BusArriveObject>();

		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocking request on the worker.
	            	int responseCode = httpconnection.getResponseCode();

	                // Only 200 is parsed.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// The reply is parsed completely.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies end with code 0 and the server text.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getlowarrinfobyroutelist.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// One BusArriveObject per itemList.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusArriveObject obj = new BusArriveObject();

	                			// Absent tags give null here and are skipped by the guarded
	                			// checks.
	                			Element stId = (Element) item.getElementsByTagName("stId").item(0);
	                			Element stNm = (Element) item.getElementsByTagName("stNm").item(0);
	                			Element arsId = (Element) item.getElementsByTagName("arsId").item(0);
	                			Element busRouteId = (Element) item.getElementsByTagName("busRouteId").item(0);
	                			Element rtNm = (Element) item.getElementsByTagName("rtNm").item(0);
	                			Element firstTm = (Element) item.getElementsByTagName("firstTm").item(0);
	                			Element lastTm = (Element) item.getElementsByTagName("lastTm").item(0);
	                			Element term = (Element) item.getElementsByTagName("term").item(0);
	                			Element routeType = (Element) item.getElementsByTagName("routeType").item(0);

	                			Element vehId1 = (Element) item.getElementsByTagName("vehId1").item(0);
	                			Element plainNo1 = (Element) item.getElementsByTagName("plainNo1").item(0);
	                			Element sectOrd1 = (Element) item.getElementsByTagName("sectOrd1").item(0);
	                			Element stationNm1 = (Element) item.getElementsByTagName("stationNm1").item(0);
	                			Element traTime1 = (Element) item.getElementsByTagName("traTime1").item(0);
	                			Element traSpd1 = (Element) item.getElementsByTagName("traSpd1").item(0);
	                			Element isArrive1 = (Element) item.getElementsByTagName("isArrive1").item(0);
	                			Element repTm1 = (Element) item.getElementsByTagName("repTm1").item(0);
	                			Element isLast1 = (Element) item.getElementsByTagName("isLast1").item(0);
	                			Element busType1 = (Element) item.getElementsByTagName("busType1").item(0);
	                			
	                			Element vehId2 = (Element) item.getElementsByTagName("vehId2").item(0);
	                			Element plainNo2 = (Element) item.getElementsByTagName("plainNo2").item(0);
	                			Element sectOrd2 = (Element) item.getElementsByTagName("sectOrd2").item(0);
	                			Element stationNm2 = (Element) item.getElementsByTagName("stationNm2").item(0);
	                			Element traTime2 = (Element) item.getElementsByTagName("traTime2").item(0);
	                			Element traSpd2 = (Element) item.getElementsByTagName("traSpd2").item(0);
	                			Element isArrive2 = (Element) item.getElementsByTagName("isArrive2").item(0);
	                			Element repTm2 = (Element) item.getElementsByTagName("repTm2").item(0);
	                			Element isLast2 = (Element) item.getElementsByTagName("isLast2").item(0);
	                			Element busType2 = (Element) item.getElementsByTagName("busType2").item(0);

	                			if(stId != null && stId.hasChildNodes())
	                				obj.setStId(stId.getFirstChild().getNodeValue().toString());

		                		if(stNm != null && stNm.hasChildNodes())
                					obj.setStNm(stNm.getFirstChild().getNodeValue().toString());

		                		if(arsId != null && arsId.hasChildNodes())
                					obj.setArsId(arsId.getFirstChild().getNodeValue().toString());

		                		if(busRouteId != null && busRouteId.hasChildNodes())
                					obj.setBusRouteId(busRouteId.getFirstChild().getNodeValue().toString());

		                		if(rtNm != null && rtNm.hasChildNodes()) 
                					obj.setRtNm(rtNm.getFirstChild().getNodeValue().toString());

		                		// A present but non-numeric term still throws and faults the call.
		                		if(term != null && term.hasChildNodes())
                					obj.setTerm(Integer.parseInt(term.getFirstChild().getNodeValue().toString()));

		                		if(lastTm != null && lastTm.hasChildNodes())
                					obj.setLastTm(lastTm.getFirstChild().getNodeValue().toString());

		                		if(firstTm != null && firstTm.hasChildNodes())
                					obj.setFirstTm(firstTm.getFirstChild().getNodeValue().toString());

		                		if(routeType != null && routeType.hasChildNodes())
                					obj.setRouteType(Integer.parseInt(routeType.getFirstChild().getNodeValue().toString()));

		                		if(vehId1 != null && vehId1.hasChildNodes()) 
                					obj.setVehId1(vehId1.getFirstChild().getNodeValue().toString());

		                		if(plainNo1 != null && plainNo1.hasChildNodes())
                					obj.setPlainNo1(plainNo1.getFirstChild().getNodeValue().toString());

		                		if(sectOrd1 != null && sectOrd1.hasChildNodes())
                					obj.setSectOrd1(sectOrd1.getFirstChild().getNodeValue().toString());
		                		
		                		if(stationNm1 != null && stationNm1.hasChildNodes())
                					obj.setStationNm1(stationNm1.getFirstChild().getNodeValue().toString());

		                		if(traTime1 != null && traTime1.hasChildNodes())
                					obj.setTraTime1(traTime1.getFirstChild().getNodeValue().toString());

		                		if(traSpd1 != null && traSpd1.hasChildNodes())
                					obj.setTraSpd1(traSpd1.getFirstChild().getNodeValue().toString());

		                		// isArrive1 must be whole-number text when present.
		                		if(isArrive1 != null && isArrive1.hasChildNodes())
                					obj.setIsArrive1(Integer.parseInt(isArrive1.getFirstChild().getNodeValue().toString()));

		                		if(repTm1 != null && repTm1.hasChildNodes()) 
                					obj.setRepTm1(repTm1.getFirstChild().getNodeValue().toString());

		                		if(isLast1 != null && isLast1.hasChildNodes())
                					obj.setIsLast1(Integer.parseInt(isLast1.getFirstChild().getNodeValue().toString()));

		                		if(busType1 != null && busType1.hasChildNodes())
                					obj.setBusType1(busType1.getFirstChild().getNodeValue().toString());

		                		if(vehId2 != null && vehId2.hasChildNodes())
		                			obj.setVehId2(vehId2.getFirstChild().getNodeValue().toString());

		                		if(plainNo2 != null && plainNo2.hasChildNodes())
		                			obj.setPlainNo2(plainNo2.getFirstChild().getNodeValue().toString());

		                		if(sectOrd2 != null && sectOrd2.hasChildNodes())
                					obj.setSectOrd2(sectOrd2.getFirstChild().getNodeValue().toString());

		                		if(stationNm2 != null && stationNm2.hasChildNodes())
                					obj.setStationNm2(stationNm2.getFirstChild().getNodeValue().toString());

		                		if(traTime2 != null && traTime2.hasChildNodes())
                					obj.setTraTime2(traTime2.getFirstChild().getNodeValue().toString());

		                		if(traSpd2 != null && traSpd2.hasChildNodes())
                					obj.setTraSpd2(traSpd2.getFirstChild().getNodeValue().toString());

		                		if(isArrive2 != null && isArrive2.hasChildNodes())
                					obj.setIsArrive2(Integer.parseInt(isArrive2.getFirstChild().getNodeValue().toString()));

		                		if(repTm2 != null && repTm2.hasChildNodes())
                					obj.setRepTm2(repTm2.getFirstChild().getNodeValue().toString());

		                		if(isLast2 != null && isLast2.hasChildNodes())
                					obj.setIsLast2(Integer.parseInt(isLast2.getFirstChild().getNodeValue().toString()));

		                		if(busType2 != null && busType2.hasChildNodes())
		                			obj.setBusType2(busType2.getFirstChild().getNodeValue().toString());

		                		// Appended in reply order.
		                		lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Status failures share the catch.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Code 0 here, not the item count.
								listener_getlowarrinfobyroutelist.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Delivered after the loop.
						listener_getlowarrinfobyroutelist.onResult(lists); 
					} 
				}); 

			}
		}; 
		
		// Starts the worker.
		tr.start(); 		
	}

	/** (임시)요주의 : 저상버스만 제공되기 때문에 시내버스외 노선은 시내버스 사업소 데이터가 아닌 관계로 조회 할 수 없습니다. **/
	private SeoulEventListener.OnGetLowArrInfoByStIdList listener_getlowarrinfobystidlist;

	/**
	 * Returns the listener for progress_getlowarrinfobystidlist.
	 */
	public SeoulEventListener.OnGetLowArrInfoByStIdList getListener_getlowarrinfobystidlist() {
		return listener_getlowarrinfobystidlist;
	}

	/**
	 * The listener receives a list of BusArriveObject, or a fault.
	 */
	public void setListener_getlowarrinfobystidlist(SeoulEventListener.OnGetLowArrInfoByStIdList listener_getlowarrinfobystidlist) {
		this.listener_getlowarrinfobystidlist = listener_getlowarrinfobystidlist;
	}

	/**
	 * Fetches arrival entries for a station query URL; item parsing is the same optional-tag
	 * BusArriveObject mapping as the route arrival queries, and faults from the catch report code
	 * 0.
	 */
	public void progress_getlowarrinfobystidlist(final String open_url) {
		// Per-call list; dropped on failure.
		final ArrayList<BusArriveObject> lists = new ArrayList<BusArriveObject>();

		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// The worker blocks here until the server replies.
	            	int responseCode = httpconnection.getResponseCode();

	                // Only 200 leads to parsing.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// Whole-document parse.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies return early.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getlowarrinfobystidlist.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// Every itemList is one arrival entry.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusArriveObject obj = new BusArriveObject();

	                			// Lookups may return null; the guarded checks below make every tag
	                			// optional.
	                			Element stId = (Element) item.getElementsByTagName("stId").item(0);
	                			Element stNm = (Element) item.getElementsByTagName("stNm").item(0);
	                			Element arsId = (Element) item.getElementsByTagName("arsId").item(0);
	                			Element busRouteId = (Element) item.getElementsByTagName("busRouteId").item(0);
	                			Element rtNm = (Element) item.getElementsByTagName("rtNm").item(0);
	                			Element firstTm = (Element) item.getElementsByTagName("firstTm").item(0);
	                			Element lastTm = (Element) item.getElementsByTagName("lastTm").item(0);
	                			Element term = (Element) item.getElementsByTagName("term").item(0);
	                			Element routeType = (Element) item.getElementsByTagName("routeType").item(0);

	                			Element vehId1 = (Element) item.getElementsByTagName("vehId1").item(0);
	                			Element plainNo1 = (Element) item.getElementsByTagName("plainNo1").item(0);
	                			Element sectOrd1 = (Element) item.getElementsByTagName("sectOrd1").item(0);
	                			Element stationNm1 = (Element) item.getElementsByTagName("stationNm1").item(0);
	                			Element traTime1 = (Element) item.getElementsByTagName("traTime1").item(0);
	                			Element traSpd1 = (Element) item.getElementsByTagName("traSpd1").item(0);
	                			Element isArrive1 = (Element) item.getElementsByTagName("isArrive1").item(0);
	                			Element repTm1 = (Element) item.getElementsByTagName("repTm1").item(0);
	                			Element isLast1 = (Element) item.getElementsByTagName("isLast1").item(0);
	                			Element busType1 = (Element) item.getElementsByTagName("busType1").item(0);
	                			
	                			Element vehId2 = (Element) item.getElementsByTagName("vehId2").item(0);
	                			Element plainNo2 = (Element) item.getElementsByTagName("plainNo2").item(0);
	                			Element sectOrd2 = (Element) item.getElementsByTagName("sectOrd2").item(0);
	                			Element stationNm2 = (Element) item.getElementsByTagName("stationNm2").item(0);
	                			Element traTime2 = (Element) item.getElementsByTagName("traTime2").item(0);
	                			Element traSpd2 = (Element) item.getElementsByTagName("traSpd2").item(0);
	                			Element isArrive2 = (Element) item.getElementsByTagName("isArrive2").item(0);
	                			Element repTm2 = (Element) item.getElementsByTagName("repTm2").item(0);
	                			Element isLast2 = (Element) item.getElementsByTagName("isLast2").item(0);
	                			Element busType2 = (Element) item.getElementsByTagName("busType2").item(0);

	                			if(stId != null && stId.hasChildNodes())
	                				obj.setStId(stId.getFirstChild().getNodeValue().toString());

		                		if(stNm != null && stNm.hasChildNodes())
                					obj.setStNm(stNm.getFirstChild().getNodeValue().toString());

		                		if(arsId != null && arsId.hasChildNodes())
                					obj.setArsId(arsId.getFirstChild().getNodeValue().toString());

		                		if(busRouteId != null && busRouteId.hasChildNodes())
                					obj.setBusRouteId(busRouteId.getFirstChild().getNodeValue().toString());

		                		if(rtNm != null && rtNm.hasChildNodes()) 
                					obj.setRtNm(rtNm.getFirstChild().getNodeValue().toString());

		                		if(term != null && term.hasChildNodes())
                					obj.setTerm(Integer.parseInt(term.getFirstChild().getNodeValue().toString()));

		                		if(lastTm != null && lastTm.hasChildNodes())
                					obj.setLastTm(lastTm.getFirstChild().getNodeValue().toString());

		                		if(firstTm != null && firstTm.hasChildNodes())
                					obj.setFirstTm(firstTm.getFirstChild().getNodeValue().toString());

		                		// routeType is parsed as int when present.
		                		if(routeType != null && routeType.hasChildNodes())
                					obj.setRouteType(Integer.parseInt(routeType.getFirstChild().getNodeValue().toString()));

		                		if(vehId1 != null && vehId1.hasChildNodes()) 
                					obj.setVehId1(vehId1.getFirstChild().getNodeValue().toString());

		                		if(plainNo1 != null && plainNo1.hasChildNodes())
                					obj.setPlainNo1(plainNo1.getFirstChild().getNodeValue().toString());

		                		if(sectOrd1 != null && sectOrd1.hasChildNodes())
                					obj.setSectOrd1(sectOrd1.getFirstChild().getNodeValue().toString());
		                		
		                		if(stationNm1 != null && stationNm1.hasChildNodes())
                					obj.setStationNm1(stationNm1.getFirstChild().getNodeValue().toString());

		                		if(traTime1 != null && traTime1.hasChildNodes())
                					obj.setTraTime1(traTime1.getFirstChild().getNodeValue().toString());

		                		if(traSpd1 != null && traSpd1.hasChildNodes())
                					obj.setTraSpd1(traSpd1.getFirstChild().getNodeValue().toString());

		                		if(isArrive1 != null && isArrive1.hasChildNodes())
                					obj.setIsArrive1(Integer.parseInt(isArrive1.getFirstChild().getNodeValue().toString()));

		                		if(repTm1 != null && repTm1.hasChildNodes()) 
                					obj.setRepTm1(repTm1.getFirstChild().getNodeValue().toString());

		                		if(isLast1 != null && isLast1.hasChildNodes())
                					obj.setIsLast1(Integer.parseInt(isLast1.getFirstChild().getNodeValue().toString()));

		                		if(busType1 != null && busType1.hasChildNodes())
                					obj.setBusType1(busType1.getFirstChild().getNodeValue().toString());

		                		if(vehId2 != null && vehId2.hasChildNodes())
		                			obj.setVehId2(vehId2.getFirstChild().getNodeValue().toString());

		                		if(plainNo2 != null && plainNo2.hasChildNodes())
		                			obj.setPlainNo2(plainNo2.getFirstChild().getNodeValue().toString());

		                		if(sectOrd2 != null && sectOrd2.hasChildNodes())
                					obj.setSectOrd2(sectOrd2.getFirstChild().getNodeValue().toString());

		                		if(stationNm2 != null && stationNm2.hasChildNodes())
                					obj.setStationNm2(stationNm2.getFirstChild().getNodeValue().toString());

		                		if(traTime2 != null && traTime2.hasChildNodes())
                					obj.setTraTime2(traTime2.getFirstChild().getNodeValue().toString());

		                		if(traSpd2 != null && traSpd2.hasChildNodes())
                					obj.setTraSpd2(traSpd2.getFirstChild().getNodeValue().toString());

		                		if(isArrive2 != null && isArrive2.hasChildNodes())
                					obj.setIsArrive2(Integer.parseInt(isArrive2.getFirstChild().getNodeValue().toString()));

		                		if(repTm2 != null && repTm2.hasChildNodes())
                					obj.setRepTm2(repTm2.getFirstChild().getNodeValue().toString());

		                		if(isLast2 != null && isLast2.hasChildNodes())
                					obj.setIsLast2(Integer.parseInt(isLast2.getFirstChild().getNodeValue().toString()));

		                		if(busType2 != null && busType2.hasChildNodes())
		                			obj.setBusType2(busType2.getFirstChild().getNodeValue().toString());

		                		// Appended in reply order.
		                		lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Non-200 routed to the catch.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Fixed fault text with code 0.
								listener_getlowarrinfobystidlist.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Full list on success.
						listener_getlowarrinfobystidlist.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Starts the worker.
		tr.start(); 		

	}

	
	/** 버스 노선에 대한 도착예정정보를 조회하는 기능입니다. 1,2번째 버스 도착정보를 1개의 테이블에 담고 있습니다 **/
	private SeoulEventListener.OnGetArrInfoByRouteList listener_getarrinfobyroutelist;
	

	/**
	 * Returns the listener for progress_getarrinfobyroutelist.
	 */
	public SeoulEventListener.OnGetArrInfoByRouteList getListener_getarrinfobyroutelist() {
		return listener_getarrinfobyroutelist;
	}

	/**
	 * The listener receives a list of BusArriveObject, or a fault.
	 */
	public void setListener_getarrinfobyroutelist(SeoulEventListener.OnGetArrInfoByRouteList listener_getarrinfobyroutelist) {
		this.listener_getarrinfobyroutelist = listener_getarrinfobyroutelist;
	}

	/**
	 * Fetches arrival entries for a route query URL using the optional-tag BusArriveObject mapping
	 * shared by the arrival queries; like the low-arrival queries, its catch reports code 0.
	 */
	public void progress_getarrinfobyroutelist(final String open_url) {
		// Collected by the worker for one onResult call.
		final ArrayList<BusArriveObject> lists = new ArrayList<BusArriveObject>();

		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocks until the status is known.
	            	int responseCode = httpconnection.getResponseCode();

	                // Anything but 200 is thrown in the else branch.
	                if (responseCode == HttpURLConnection.HTTP_OK) 
	                {
	                	InputStream in = httpconnection.getInputStream();

	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// The whole reply is parsed at once.
	                	final Document dom = db.parse(in);

	                	Element root = dom.getDocumentElement();

	                	// apierror replies end with the server message and code 0.
	                	if(root.getNodeName().equals("apierror"))
	    				{
	    					final String errMsg = root.getElementsByTagName("message").item(0).getFirstChild().getNodeValue().toString();
	    					mHandler.post(new Runnable() {
	    						public void run() {
	    							listener_getarrinfobyroutelist.onFaultResult(0, errMsg);
	    						}
	    					});
	                		return;
	    				}

	                	Element msgBody = (Element)root.getElementsByTagName("msgBody").item(0);

	                	// One entry per itemList.
	                	NodeList items = msgBody.getElementsByTagName("itemList");

	                	int length = items.getLength();

	                	if (items != null && length > 0) 
	                	{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);

	                			BusArriveObject obj = new BusArriveObject();

	                			// Null results from these lookups are tolerated by the guarded
	                			// checks.
	                			Element stId = (Element) item.getElementsByTagName("stId").item(0);
	                			Element stNm = (Element) item.getElementsByTagName("stNm").item(0);
	                			Element arsId = (Element) item.getElementsByTagName("arsId").item(0);
	                			Element busRouteId = (Element) item.getElementsByTagName("busRouteId").item(0);
	                			Element rtNm = (Element) item.getElementsByTagName("rtNm").item(0);
	                			Element firstTm = (Element) item.getElementsByTagName("firstTm").item(0);
	                			Element lastTm = (Element) item.getElementsByTagName("lastTm").item(0);
	                			Element term = (Element) item.getElementsByTagName("term").item(0);
	                			Element routeType = (Element) item.getElementsByTagName("routeType").item(0);

	                			Element vehId1 = (Element) item.getElementsByTagName("vehId1").item(0);
	                			Element plainNo1 = (Element) item.getElementsByTagName("plainNo1").item(0);
	                			Element sectOrd1 = (Element) item.getElementsByTagName("sectOrd1").item(0);
	                			Element stationNm1 = (Element) item.getElementsByTagName("stationNm1").item(0);
	                			Element traTime1 = (Element) item.getElementsByTagName("traTime1").item(0);
	                			Element traSpd1 = (Element) item.getElementsByTagName("traSpd1").item(0);
	                			Element isArrive1 = (Element) item.getElementsByTagName("isArrive1").item(0);
	                			Element repTm1 = (Element) item.getElementsByTagName("repTm1").item(0);
	                			Element isLast1 = (Element) item.getElementsByTagName("isLast1").item(0);
	                			Element busType1 = (Element) item.getElementsByTagName("busType1").item(0);
	                			
	                			Element vehId2 = (Element) item.getElementsByTagName("vehId2").item(0);
	                			Element plainNo2 = (Element) item.getElementsByTagName("plainNo2").item(0);
	                			Element sectOrd2 = (Element) item.getElementsByTagName("sectOrd2").item(0);
	                			Element stationNm2 = (Element) item.getElementsByTagName("stationNm2").item(0);
	                			Element traTime2 = (Element) item.getElementsByTagName("traTime2").item(0);
	                			Element traSpd2 = (Element) item.getElementsByTagName("traSpd2").item(0);
	                			Element isArrive2 = (Element) item.getElementsByTagName("isArrive2").item(0);
	                			Element repTm2 = (Element) item.getElementsByTagName("repTm2").item(0);
	                			Element isLast2 = (Element) item.getElementsByTagName("isLast2").item(0);
	                			Element busType2 = (Element) item.getElementsByTagName("busType2").item(0);

	                			if(stId != null && stId.hasChildNodes())
	                				obj.setStId(stId.getFirstChild().getNodeValue().toString());

		                		if(stNm != null && stNm.hasChildNodes())
                					obj.setStNm(stNm.getFirstChild().getNodeValue().toString());

		                		if(arsId != null && arsId.hasChildNodes())
                					obj.setArsId(arsId.getFirstChild().getNodeValue().toString());

		                		if(busRouteId != null && busRouteId.hasChildNodes())
                					obj.setBusRouteId(busRouteId.getFirstChild().getNodeValue().toString());

		                		if(rtNm != null && rtNm.hasChildNodes()) 
                					obj.setRtNm(rtNm.getFirstChild().getNodeValue().toString());

		                		if(term != null && term.hasChildNodes())
                					obj.setTerm(Integer.parseInt(term.getFirstChild().getNodeValue().toString()));

		                		if(lastTm != null && lastTm.hasChildNodes())
                					obj.setLastTm(lastTm.getFirstChild().getNodeValue().toString());

		                		if(firstTm != null && firstTm.hasChildNodes())
                					obj.setFirstTm(firstTm.getFirstChild().getNodeValue().toString());

		                		// routeType must be whole-number text when present.
		                		if(routeType != null && routeType.hasChildNodes())
                					obj.setRouteType(Integer.parseInt(routeType.getFirstChild().getNodeValue().toString()));

		                		if(vehId1 != null && vehId1.hasChildNodes()) 
                					obj.setVehId1(vehId1.getFirstChild().getNodeValue().toString());

		                		if(plainNo1 != null && plainNo1.hasChildNodes())
                					obj.setPlainNo1(plainNo1.getFirstChild().getNodeValue().toString());

		                		if(sectOrd1 != null && sectOrd1.hasChildNodes())
                					obj.setSectOrd1(sectOrd1.getFirstChild().getNodeValue().toString());
		                		
		                		if(stationNm1 != null && stationNm1.hasChildNodes())
                					obj.setStationNm1(stationNm1.getFirstChild().getNodeValue().toString());

		                		if(traTime1 != null && traTime1.hasChildNodes())
                					obj.setTraTime1(traTime1.getFirstChild().getNodeValue().toString());

		                		if(traSpd1 != null && traSpd1.hasChildNodes())
                					obj.setTraSpd1(traSpd1.getFirstChild().getNodeValue().toString());

		                		if(isArrive1 != null && isArrive1.hasChildNodes())
                					obj.setIsArrive1(Integer.parseInt(isArrive1.getFirstChild().getNodeValue().toString()));

		                		if(repTm1 != null && repTm1.hasChildNodes()) 
                					obj.setRepTm1(repTm1.getFirstChild().getNodeValue().toString());

		                		if(isLast1 != null && isLast1.hasChildNodes())
                					obj.setIsLast1(Integer.parseInt(isLast1.getFirstChild().getNodeValue().toString()));

		                		if(busType1 != null && busType1.hasChildNodes())
                					obj.setBusType1(busType1.getFirstChild().getNodeValue().toString());

		                		if(vehId2 != null && vehId2.hasChildNodes())
		                			obj.setVehId2(vehId2.getFirstChild().getNodeValue().toString());

		                		if(plainNo2 != null && plainNo2.hasChildNodes())
		                			obj.setPlainNo2(plainNo2.getFirstChild().getNodeValue().toString());

		                		if(sectOrd2 != null && sectOrd2.hasChildNodes())
                					obj.setSectOrd2(sectOrd2.getFirstChild().getNodeValue().toString());

		                		if(stationNm2 != null && stationNm2.hasChildNodes())
                					obj.setStationNm2(stationNm2.getFirstChild().getNodeValue().toString());

		                		if(traTime2 != null && traTime2.hasChildNodes())
                					obj.setTraTime2(traTime2.getFirstChild().getNodeValue().toString());

		                		if(traSpd2 != null && traSpd2.hasChildNodes())
                					obj.setTraSpd2(traSpd2.getFirstChild().getNodeValue().toString());

		                		if(isArrive2 != null && isArrive2.hasChildNodes())
                					obj.setIsArrive2(Integer.parseInt(isArrive2.getFirstChild().getNodeValue().toString()));

		                		if(repTm2 != null && repTm2.hasChildNodes())
                					obj.setRepTm2(repTm2.getFirstChild().getNodeValue().toString());

		                		if(isLast2 != null && isLast2.hasChildNodes())
                					obj.setIsLast2(Integer.parseInt(isLast2.getFirstChild().getNodeValue().toString()));

		                		if(busType2 != null && busType2.hasChildNodes())
		                			obj.setBusType2(busType2.getFirstChild().getNodeValue().toString());

		                		// Appended after its fields.
		                		lists.add(obj);
	                		}	

	                	}
	                } else {
	                	// Status failures share the catch.
	                	throw new IOException("HTTP " + responseCode);
	                }
				} catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Code 0 and the fixed text.
								listener_getarrinfobyroutelist.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}

				mHandler.post(new Runnable() { 
					public void run() { 
						// Delivered on a clean run.
						listener_getarrinfobyroutelist.onResult(lists); 
					} 
				}); 


			}
		}; 
		
		// Starts the worker.
		tr.start(); 		

	}


	
	/** 지하철역 상세정보를 조회합니다 **/
	private SeoulEventListener.OnSearchSTNInfoByIDService listener_searchstninfobyfrcodeservice;

	/**
	 * Returns the listener for progress_searchstninfobyfrcodeservice.
	 */
	public SeoulEventListener.OnSearchSTNInfoByIDService getListener_searchstninfobyfrcodeservice() {
		return listener_searchstninfobyfrcodeservice;
	}

	/**
	 * The listener receives a single MetroStationDetailObject through onResult, or a fault with a
	 * server or local code.
	 */
	public void setListener_searchstninfobyfrcodeservice(SeoulEventListener.OnSearchSTNInfoByIDService listener_searchstninfobyfrcodeservice) {
		this.listener_searchstninfobyfrcodeservice = listener_searchstninfobyfrcodeservice;
	}

	/**
	 * Fetches the details of one subway station and delivers a single MetroStationDetailObject,
	 * not a list. The reply's status is read from the first CODE element: anything other than
	 * INFO-000 is forwarded with its digits as the code and the MESSAGE text. On success only the
	 * first row element is read, and all thirty-three of its tags must exist, since none of the
	 * lookups is null-checked; every value, including XPOINT and YPOINT, is kept as a string.
	 */
	public void progress_searchstninfobyfrcodeservice(final String open_url) {
		// No result list: the single object is built and posted inside the try.
		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Sends the request and blocks the worker.
	            	int responseCode = httpconnection.getResponseCode();

	                // Non-200 statuses throw at once instead of going through an else branch; the
	                // effect matches the bus queries.
	                if (responseCode != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + responseCode);

	                InputStream in = httpconnection.getInputStream();

                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                	DocumentBuilder db = dbf.newDocumentBuilder();
                	// The complete reply is parsed before CODE is read.
                	final Document dom = db.parse(in);

                	Element root = dom.getDocumentElement();

                	// Takes the first CODE element anywhere in the reply; if there is none, the
                	// next statement throws and the listener gets the generic fault with code 0.
                	Element code = (Element)root.getElementsByTagName("CODE").item(0);

                	// INFO-000 is the only status treated as success; every other code,
                	// informational or error, ends the call through onFaultResult.
                	if(!code.getFirstChild().getNodeValue().toString().equals("INFO-000"))
    				{
                		// Strips every non-digit before parsing: ERROR-336 gives 336 and INFO-200
                		// gives 200. A code with no digits makes parseInt throw, and the call
                		// reports the generic fault with code 0 instead.
                		final int code_str = Integer.parseInt(code.getFirstChild().getNodeValue().toString().replaceAll("\\D", ""));
                		// MESSAGE must be present too; without it the NullPointerException
                		// replaces this reply with the generic fault.
                		final String result_str = root.getElementsByTagName("MESSAGE").item(0).getFirstChild().getNodeValue().toString();
                		mHandler.post(new Runnable() { 
                				public void run() { 
                					listener_searchstninfobyfrcodeservice.onFaultResult(code_str, result_str); 
                				} 
                		}); 
                		return;
    				}
                	
                	{
                		
            			// Only the first row is used and any further rows are ignored; a reply
            			// with no row makes item null, so the next lookup throws.
            			Element item = (Element) root.getElementsByTagName("row").item(0);

            			// Every tag must be present in the row, because none of these lookups is
            			// null-checked below; an empty tag is allowed and leaves its field unset.
            			Element STATION_CD = (Element) item.getElementsByTagName("STATION_CD").item(0);
            			Element STATION_NM = (Element) item.getElementsByTagName("STATION_NM").item(0);
            			Element STATION_NM_ENG = (Element) item.getElementsByTagName("STATION_NM_ENG").item(0);
            			Element STATION_NM_HAN = (Element) item.getElementsByTagName("STATION_NM_HAN").item(0);
            			Element LINE_NUM = (Element) item.getElementsByTagName("LINE_NUM").item(0);
            			Element FR_CODE = (Element) item.getElementsByTagName("FR_CODE").item(0);
            			Element CYBER_ST_CODE = (Element) item.getElementsByTagName("CYBER_ST_CODE").item(0);
            			Element BRANCH_OFFICE_CODE = (Element) item.getElementsByTagName("BRANCH_OFFICE_CODE").item(0);
            			Element BRANCH_OFFICE_NM = (Element) item.getElementsByTagName("BRANCH_OFFICE_NM").item(0);
            			Element REGIDATE = (Element) item.getElementsByTagName("REGIDATE").item(0);
            			Element TEL = (Element) item.getElementsByTagName("TEL").item(0);
            			Element FAX = (Element) item.getElementsByTagName("FAX").item(0);
            			Element POST_CODE = (Element) item.getElementsByTagName("POST_CODE").item(0);
            			Element ADDRESS = (Element) item.getElementsByTagName("ADDRESS").item(0);
            			Element MINWON = (Element) item.getElementsByTagName("MINWON").item(0);
            			Element INFOTESK = (Element) item.getElementsByTagName("INFOTESK").item(0);
            			Element CULTURE = (Element) item.getElementsByTagName("CULTURE").item(0);
            			Element TICKET = (Element) item.getElementsByTagName("TICKET").item(0);
            			Element OBSTACLE = (Element) item.getElementsByTagName("OBSTACLE").item(0);
            			Element MEETPLACE = (Element) item.getElementsByTagName("MEETPLACE").item(0);
            			Element PARKING = (Element) item.getElementsByTagName("PARKING").item(0);
            			Element BICYCLE = (Element) item.getElementsByTagName("BICYCLE").item(0);
            			Element MUIN = (Element) item.getElementsByTagName("MUIN").item(0);
            			Element OFFICE = (Element) item.getElementsByTagName("OFFICE").item(0);
            			Element NURSING = (Element) item.getElementsByTagName("NURSING").item(0);
            			Element ELEVATOR = (Element) item.getElementsByTagName("ELEVATOR").item(0);
            			Element ESCALATOR = (Element) item.getElementsByTagName("ESCALATOR").item(0);
            			Element WHEELCHAIR = (Element) item.getElementsByTagName("WHEELCHAIR").item(0);
            			Element SPEEDNATE = (Element) item.getElementsByTagName("SPEEDNATE").item(0);
            			Element TOILET = (Element) item.getElementsByTagName("TOILET").item(0);
            			Element URE = (Element) item.getElementsByTagName("URE").item(0);
            			Element XPOINT = (Element) item.getElementsByTagName("XPOINT").item(0);
            			Element YPOINT = (Element) item.getElementsByTagName("YPOINT").item(0);

            			// Built after all lookups, so a missing tag fails before any object
            			// exists.
            			MetroStationDetailObject obj = new MetroStationDetailObject();
            			
            			// Each value is the first child's text, copied without conversion.
            			if(STATION_CD.hasChildNodes())
            				obj.setStation_cd(STATION_CD.getFirstChild().getNodeValue().toString());

    	        		if(STATION_NM.hasChildNodes())
    	        			obj.setStation_nm(STATION_NM.getFirstChild().getNodeValue().toString());

    	        		if(STATION_NM_ENG.hasChildNodes())
    	        			obj.setStation_nm_eng(STATION_NM_ENG.getFirstChild().getNodeValue().toString());

    	        		if(STATION_NM_HAN.hasChildNodes())
    	        			obj.setStation_nm_han(STATION_NM_HAN.getFirstChild().getNodeValue().toString());

    	        		if(LINE_NUM.hasChildNodes())
    	        			obj.setLine_num(LINE_NUM.getFirstChild().getNodeValue().toString());

    	        		if(FR_CODE.hasChildNodes())
    	        			obj.setFr_code(FR_CODE.getFirstChild().getNodeValue().toString());

    	        		if(CYBER_ST_CODE.hasChildNodes())
    	        			obj.setCyber_st_code(CYBER_ST_CODE.getFirstChild().getNodeValue().toString());

    	        		if(BRANCH_OFFICE_CODE.hasChildNodes())
    	        			obj.setBranch_office_code(BRANCH_OFFICE_CODE.getFirstChild().getNodeValue().toString());

    	        		if(BRANCH_OFFICE_NM.hasChildNodes())
    	        			obj.setBranch_office_nm(BRANCH_OFFICE_NM.getFirstChild().getNodeValue().toString());

    	        		if(REGIDATE.hasChildNodes())
    	        			obj.setRegidate(REGIDATE.getFirstChild().getNodeValue().toString());

    	        		if(TEL.hasChildNodes())
    	        			obj.setTel(TEL.getFirstChild().getNodeValue().toString());

    	        		if(FAX.hasChildNodes())
    	        			obj.setFax(FAX.getFirstChild().getNodeValue().toString());

    	        		if(POST_CODE.hasChildNodes())
    	        			obj.setPost_code(POST_CODE.getFirstChild().getNodeValue().toString());

    	        		if(ADDRESS.hasChildNodes())
    	        			obj.setAddress(ADDRESS.getFirstChild().getNodeValue().toString());

    	        		if(MINWON.hasChildNodes())
    	        			obj.setMinwon(MINWON.getFirstChild().getNodeValue().toString());

    	        		if(INFOTESK.hasChildNodes())
    	        			obj.setInfotesk(INFOTESK.getFirstChild().getNodeValue().toString());

    	        		if(CULTURE.hasChildNodes())
    	        			obj.setCulture(CULTURE.getFirstChild().getNodeValue().toString());

    	        		if(TICKET.hasChildNodes())
    	        			obj.setTicket(TICKET.getFirstChild().getNodeValue().toString());

    	        		if(OBSTACLE.hasChildNodes())
    	        			obj.setObstacle(OBSTACLE.getFirstChild().getNodeValue().toString());

    	        		if(MEETPLACE.hasChildNodes())
    	        			obj.setMeetplace(MEETPLACE.getFirstChild().getNodeValue().toString());

    	        		if(PARKING.hasChildNodes())
    	        			obj.setParking(PARKING.getFirstChild().getNodeValue().toString());
    	        		
    	        		if(BICYCLE.hasChildNodes())
    	        			obj.setBicycle(BICYCLE.getFirstChild().getNodeValue().toString());
    	        		
    	        		if(MUIN.hasChildNodes())
    	        			obj.setMuin(MUIN.getFirstChild().getNodeValue().toString());
    	        		
    	        		if(OFFICE.hasChildNodes())
    	        			obj.setOffice(OFFICE.getFirstChild().getNodeValue().toString());

    	        		if(NURSING.hasChildNodes())
    	        			obj.setNursing(NURSING.getFirstChild().getNodeValue().toString());
    	        		
    	        		if(ELEVATOR.hasChildNodes())
    	        			obj.setElevator(ELEVATOR.getFirstChild().getNodeValue().toString());
    	        		
    	        		if(ESCALATOR.hasChildNodes())
    	        			obj.setEscalator(ESCALATOR.getFirstChild().getNodeValue().toString());
    	        		
    	        		if(WHEELCHAIR.hasChildNodes())
    	        			obj.setWheelchair(WHEELCHAIR.getFirstChild().getNodeValue().toString());
    	        		
    	        		if(SPEEDNATE.hasChildNodes())
    	        			obj.setSpeednate(SPEEDNATE.getFirstChild().getNodeValue().toString());

    	        		if(TOILET.hasChildNodes())
    	        			obj.setToilet(TOILET.getFirstChild().getNodeValue().toString());
    	        		
    	        		if(URE.hasChildNodes())
    	        			obj.setUre(URE.getFirstChild().getNodeValue().toString());
    	        		
    	        		// XPOINT and YPOINT are stored as text; no numeric conversion is done
    	        		// here.
    	        		if(XPOINT.hasChildNodes())
    	        			obj.setXpoint(XPOINT.getFirstChild().getNodeValue().toString());
    	        		
    	        		if(YPOINT.hasChildNodes())
    	        			obj.setYpoint(YPOINT.getFirstChild().getNodeValue().toString());
            			

    	        		// Posted from inside the try as the last step; the worker does not touch
    	        		// obj afterwards.
    	        		mHandler.post(new Runnable() { 
    	    					public void run() { 
    	    						listener_searchstninfobyfrcodeservice.onResult(obj); 
    	    					} 
    	    				});
                	}
	            } catch(Exception e){
					mHandler.post(new Runnable() { 
							public void run() { 
								// Local failures use code 0 and the fixed text; server statuses
								// carry their own digits.
								listener_searchstninfobyfrcodeservice.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}
			}
		}; 
		
		// Returns to the caller before any request is made.
		tr.start(); 		
	}

	
	/** 특정전철역의 첫차, 막차시간을 조회하는 기능입니다. **/
	private SeoulEventListener.OnSearchFirstAndLastTrainbyIDService listener_searchfirstandlasttrainbyidservice;

	/**
	 * Returns the listener for progress_searchfirstandlasttrainbyidservice.
	 */
	public SeoulEventListener.OnSearchFirstAndLastTrainbyIDService getListener_searchfirstandlasttrainbyidservice() {
		return listener_searchfirstandlasttrainbyidservice;
	}

	/**
	 * The listener receives one MetroFirstAndLastObject, or a fault.
	 */
	public void setListener_searchfirstandlasttrainbyidservice(SeoulEventListener.OnSearchFirstAndLastTrainbyIDService listener_searchfirstandlasttrainbyidservice) {
		this.listener_searchfirstandlasttrainbyidservice = listener_searchfirstandlasttrainbyidservice;
	}

	/**
	 * Fetches first and last train times for a station and delivers one MetroFirstAndLastObject
	 * built from the first row. Status handling follows progress_searchstninfobyfrcodeservice:
	 * anything but INFO-000 becomes onFaultResult with the code's digits and the MESSAGE text. All
	 * sixteen row tags are required and kept as strings; FIRST_TIME and LAST_TIME are not parsed.
	 */
	public void progress_searchfirstandlasttrainbyidservice(final String open_url) {
		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocks until the status line arrives.
	            	int responseCode = httpconnection.getResponseCode();

	                // A non-200 status throws straight into the catch.
	                if (responseCode != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + responseCode);

	                InputStream in = httpconnection.getInputStream();

                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                	DocumentBuilder db = dbf.newDocumentBuilder();
                	// Whole-document parse before the status check.
                	final Document dom = db.parse(in);

                	Element root = dom.getDocumentElement();

                	// A missing CODE element throws on the next statement and yields the generic
                	// fault.
                	Element code = (Element)root.getElementsByTagName("CODE").item(0);

                	// Any code other than INFO-000 is reported as a fault.
                	if(!code.getFirstChild().getNodeValue().toString().equals("INFO-000"))
    				{
                		// Digits only: a code like ERROR-500 reaches the listener as 500.
                		final int code_str = Integer.parseInt(code.getFirstChild().getNodeValue().toString().replaceAll("\\D", ""));
                		// The MESSAGE text goes with the numeric code to onFaultResult.
                		final String result_str = root.getElementsByTagName("MESSAGE").item(0).getFirstChild().getNodeValue().toString();
                		mHandler.post(new Runnable() { 
                				public void run() { 
                					listener_searchfirstandlasttrainbyidservice.onFaultResult(code_str, result_str); 
                				} 
                		}); 
                		return;
    				}
                	
                	{
                		
            			// If the reply holds several rows, only the first reaches the listener; no
            			// row makes item null and faults the call.
            			Element item = (Element) root.getElementsByTagName("row").item(0);

            			// Sixteen unguarded lookups: every tag must exist in the row.
            			Element LINE_NUM = (Element) item.getElementsByTagName("LINE_NUM").item(0);
            			Element WEEK_TAG = (Element) item.getElementsByTagName("WEEK_TAG").item(0);
            			Element INOUT_TAG = (Element) item.getElementsByTagName("INOUT_TAG").item(0);
            			Element FR_CODE = (Element) item.getElementsByTagName("FR_CODE").item(0);
            			Element STATION_CD = (Element) item.getElementsByTagName("STATION_CD").item(0);
            			Element STATION_NM = (Element) item.getElementsByTagName("STATION_NM").item(0);
            			Element FIRST_TIME = (Element) item.getElementsByTagName("FIRST_TIME").item(0);
            			Element F_ORIGINSTATION = (Element) item.getElementsByTagName("F_ORIGINSTATION").item(0);
            			Element F_SUBWAYSNAME = (Element) item.getElementsByTagName("F_SUBWAYSNAME").item(0);
            			Element F_SUBWAYENAME = (Element) item.getElementsByTagName("F_SUBWAYENAME").item(0);
            			Element F_DESTSTATION = (Element) item.getElementsByTagName("F_DESTSTATION").item(0);
            			Element LAST_TIME = (Element) item.getElementsByTagName("LAST_TIME").item(0);
            			Element L_ORIGINSTATION = (Element) item.getElementsByTagName("L_ORIGINSTATION").item(0);
            			Element L_SUBWAYSNAME = (Element) item.getElementsByTagName("L_SUBWAYSNAME").item(0);
            			Element L_DESTSTATION = (Element) item.getElementsByTagName("L_DESTSTATION").item(0);
            			Element L_SUBWAYENAME = (Element) item.getElementsByTagName("L_SUBWAYENAME").item(0);

            			MetroFirstAndLastObject obj = new MetroFirstAndLastObject();
            			
            			if(LINE_NUM.hasChildNodes())
            				obj.setLine_num(LINE_NUM.getFirstChild().getNodeValue().toString());

    	        		if(WEEK_TAG.hasChildNodes())
    	        			obj.setWeek_tag(WEEK_TAG.getFirstChild().getNodeValue().toString());

    	        		if(INOUT_TAG.hasChildNodes())
    	        			obj.setInout_tag(INOUT_TAG.getFirstChild().getNodeValue().toString());

    	        		if(FR_CODE.hasChildNodes())
    	        			obj.setFr_code(FR_CODE.getFirstChild().getNodeValue().toString());

    	        		if(STATION_CD.hasChildNodes())
    	        			obj.setStation_cd(STATION_CD.getFirstChild().getNodeValue().toString());

    	        		if(STATION_NM.hasChildNodes())
    	        			obj.setStation_nm(STATION_NM.getFirstChild().getNodeValue().toString());

    	        		// Assignment order differs from lookup order; it has no effect, since each
    	        		// statement sets a different field.
    	        		if(F_SUBWAYENAME.hasChildNodes())
    	        			obj.setF_subwayename(F_SUBWAYENAME.getFirstChild().getNodeValue().toString());

    	        		// FIRST_TIME is copied as raw text.
    	        		if(FIRST_TIME.hasChildNodes())
    	        			obj.setFirst_time(FIRST_TIME.getFirstChild().getNodeValue().toString());

    	        		if(F_ORIGINSTATION.hasChildNodes())
    	        			obj.setF_originstation(F_ORIGINSTATION.getFirstChild().getNodeValue().toString());

    	        		if(F_SUBWAYSNAME.hasChildNodes())
    	        			obj.setF_subwaysname(F_SUBWAYSNAME.getFirstChild().getNodeValue().toString());

    	        		if(F_DESTSTATION.hasChildNodes())
    	        			obj.setF_deststation(F_DESTSTATION.getFirstChild().getNodeValue().toString());

    	        		// LAST_TIME is copied as raw text as well.
    	        		if(LAST_TIME.hasChildNodes())
    	        			obj.setLast_time(LAST_TIME.getFirstChild().getNodeValue().toString());

    	        		if(L_ORIGINSTATION.hasChildNodes())
    	        			obj.setL_originstation(L_ORIGINSTATION.getFirstChild().getNodeValue().toString());

    	        		if(L_SUBWAYSNAME.hasChildNodes())
    	        			obj.setL_subwaysname(L_SUBWAYSNAME.getFirstChild().getNodeValue().toString());

    	        		if(L_DESTSTATION.hasChildNodes())
    	        			obj.setL_deststation(L_DESTSTATION.getFirstChild().getNodeValue().toString());
    	        		
    	        		if(L_SUBWAYENAME.hasChildNodes())
    	        			obj.setL_subwayename(L_SUBWAYENAME.getFirstChild().getNodeValue().toString());


    	        		// Posted as the last step inside the try.
    	        		mHandler.post(new Runnable() { 
    	    					public void run() { 
    	    						listener_searchfirstandlasttrainbyidservice.onResult(obj); 
    	    					} 
    	    				});
                	}
	            } catch(Exception e){
					mHandler.post(new Runnable() { 
							public void run() { 
								// Generic fault with code 0.
								listener_searchfirstandlasttrainbyidservice.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}
			}
		}; 
		
		// Starts the worker.
		tr.start(); 		
	}



	/** 지하철명을 인자로 해당 지하철의 역리스트 상세정보를 조회합니다 **/
	private SeoulEventListener.OnSearchInfoBySubwayNameService listener_searchinfobysubwaynameservice;

	/**
	 * Returns the listener for progress_searchinfobysubwaynameservice.
	 */
	public SeoulEventListener.OnSearchInfoBySubwayNameService getListener_searchinfobysubwaynameservice() {
		return listener_searchinfobysubwaynameservice;
	}

	/**
	 * The listener receives a list of MetroStationObject, or a fault.
	 */
	public void setListener_searchinfobysubwaynameservice(SeoulEventListener.OnSearchInfoBySubwayNameService listener_searchinfobysubwaynameservice) {
		this.listener_searchinfobysubwaynameservice = listener_searchinfobysubwaynameservice;
	}

	/**
	 * Fetches the station list for a subway query and delivers MetroStationObjects, one per row
	 * element. Status handling uses the CODE and INFO-000 check, with non-success codes reduced to
	 * their digits for onFaultResult. Within each row the four tags are null-checked, so absent
	 * tags leave fields unset instead of faulting; all values are text.
	 */
	public void progress_searchinfobysubwaynameservice(final String open_url) {
		// One entry per row, handed over only on success.
		final ArrayList<MetroStationObject> lists = new ArrayList<MetroStationObject>();
		
		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocks until the server answers.
	            	int responseCode = httpconnection.getResponseCode();

	                // Only 200 is parsed; other statuses are thrown in the else branch.
	                if (responseCode == HttpURLConnection.HTTP_OK)  {
	                	
		                InputStream in = httpconnection.getInputStream();
	
	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// The whole reply is parsed at once.
	                	final Document dom = db.parse(in);
	
	                	Element root = dom.getDocumentElement();
	
	                	// Without a CODE element the next check throws and the generic fault
	                	// follows.
	                	Element code = (Element)root.getElementsByTagName("CODE").item(0);
	
	                	// Non-INFO-000 codes end the call with the server message.
	                	if(!code.getFirstChild().getNodeValue().toString().equals("INFO-000"))
	    				{
	                		// Example: INFO-200 reaches the listener as 200.
	                		final int code_str = Integer.parseInt(code.getFirstChild().getNodeValue().toString().replaceAll("\\D", ""));
	                		final String result_str = root.getElementsByTagName("MESSAGE").item(0).getFirstChild().getNodeValue().toString();
	                		mHandler.post(new Runnable() { 
	                				public void run() { 
	                					listener_searchinfobysubwaynameservice.onFaultResult(code_str, result_str); 
	                				} 
	                		}); 
	                		// This return skips the success post after the try, so only the fault
	                		// callback runs.
	                		return;
	    				}
	                	
	                	{
	                		// row elements are collected from the whole document; an INFO-000
	                		// reply without rows yields onResult with an empty list.
	                		NodeList items = root.getElementsByTagName("row");
	            			
	                		int length = items.getLength();

	                		if (items != null && length > 0) 
	                		{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			item = (Element) items.item(i);
	                			
	                			// A fresh object per row.
	                			MetroStationObject obj = new MetroStationObject();

		            			Element STATION_CD = (Element) item.getElementsByTagName("STATION_CD").item(0);
		            			Element STATION_NM = (Element) item.getElementsByTagName("STATION_NM").item(0);
		            			Element LINE_NUM = (Element) item.getElementsByTagName("LINE_NUM").item(0);
		            			Element FR_CODE = (Element) item.getElementsByTagName("FR_CODE").item(0);

		            			// The null checks make each of the four tags optional.
		            			if(STATION_CD != null && STATION_CD.hasChildNodes())
		            				obj.setStation_cd(STATION_CD.getFirstChild().getNodeValue().toString());

		    	        		if(STATION_NM != null && STATION_NM.hasChildNodes())
		    	        			obj.setStation_nm(STATION_NM.getFirstChild().getNodeValue().toString());

		    	        		if(LINE_NUM != null && LINE_NUM.hasChildNodes())
		    	        			obj.setLine_num(LINE_NUM.getFirstChild().getNodeValue().toString());

		    	        		if(FR_CODE != null && FR_CODE.hasChildNodes())
		    	        			obj.setFr_code(FR_CODE.getFirstChild().getNodeValue().toString());


	                			// Appended in reply order.
	                			lists.add(obj);
	                		}	
	                		}
	                	}
	                } else {
	                	// Non-200 becomes an IOException for the catch.
	                	throw new IOException("HTTP " + responseCode);
	                }
                }catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Local failures report code 0.
								listener_searchinfobysubwaynameservice.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}
                
                // Runs only after a clean pass through the try.
                mHandler.post(new Runnable() { 
					public void run() { 
						listener_searchinfobysubwaynameservice.onResult(lists); 
					} 
				}); 

			}
		}; 
		
		// Starts the worker.
		tr.start(); 		

	}

	
	
	/**  특정전철역의 시간표를 조회하는 기능입니다. **/
	private SeoulEventListener.OnSearchSTNTimeTableByIDService listener_searchstntimetablebyidservice;

	/**
	 * Returns the listener for progress_searchstntimetablebyidservice.
	 */
	public SeoulEventListener.OnSearchSTNTimeTableByIDService getListener_searchstntimetablebyidservice() {
		return listener_searchstntimetablebyidservice;
	}

	/**
	 * The listener receives a list of MetroArriveObject, or a fault.
	 */
	public void setListener_searchstntimetablebyidservice(SeoulEventListener.OnSearchSTNTimeTableByIDService listener_searchstntimetablebyidservice) {
		this.listener_searchstntimetablebyidservice = listener_searchstntimetablebyidservice;
	}

	/**
	 * Fetches a station's timetable and delivers one MetroArriveObject per row. Status handling
	 * matches the other subway queries. All seventeen row tags are optional thanks to the null
	 * checks and stored as text; the setters are used as they stand, so LINE_NUM goes to
	 * setLien_num, INOUT_TAG to setInput_tag and FL_FLAG to setFl_tag.
	 */
	public void progress_searchstntimetablebyidservice(final String open_url) {
		// One entry per timetable row, in reply order.
		final ArrayList<MetroArriveObject> lists = new ArrayList<MetroArriveObject>();
		
		Thread tr = new Thread(){
			public void run(){
				try {
	                URL url = new URL(open_url);
	            	URLConnection connection = url.openConnection();

	            	HttpURLConnection httpconnection = (HttpURLConnection) connection;

	            	// Blocks until the status line arrives.
	            	int responseCode = httpconnection.getResponseCode();

	                // Only 200 proceeds to parsing.
	                if (responseCode == HttpURLConnection.HTTP_OK)  {
	                	
		                InputStream in = httpconnection.getInputStream();
	
	                	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	                	DocumentBuilder db = dbf.newDocumentBuilder();
	                	// The full timetable is parsed into memory.
	                	final Document dom = db.parse(in);
	
	                	Element root = dom.getDocumentElement();
	
	                	// A missing CODE element leads to the generic fault.
	                	Element code = (Element)root.getElementsByTagName("CODE").item(0);
	
	                	// Any code other than INFO-000 is treated as a server fault.
	                	if(!code.getFirstChild().getNodeValue().toString().equals("INFO-000"))
	    				{
	                		// Example: a status of INFO-200 reaches the listener as code 200 with
	                		// its MESSAGE text.
	                		final int code_str = Integer.parseInt(code.getFirstChild().getNodeValue().toString().replaceAll("\\D", ""));
	                		final String result_str = root.getElementsByTagName("MESSAGE").item(0).getFirstChild().getNodeValue().toString();
	                		mHandler.post(new Runnable() { 
	                				public void run() { 
	                					listener_searchstntimetablebyidservice.onFaultResult(code_str, result_str); 
	                				} 
	                		}); 
	                		// Skips the success post after the try.
	                		return;
	    				}
	                	
	                	{
	                		// Rows are collected from the whole document; no rows yields an empty
	                		// list.
	                		NodeList items = root.getElementsByTagName("row");
	            			
	                		int length = items.getLength();

	                		if (items != null && length > 0) 
	                		{
	                		Element item;
	                		for (int i = 0; i < length; i++) {
	                			
	                			item = (Element) items.item(i);
	                			// A fresh object per row.
	                			MetroArriveObject obj = new MetroArriveObject();

		            			Element LINE_NUM = (Element) item.getElementsByTagName("LINE_NUM").item(0);
		            			Element FR_CODE = (Element) item.getElementsByTagName("FR_CODE").item(0);
		            			Element STATION_CD = (Element) item.getElementsByTagName("STATION_CD").item(0);
		            			Element STATION_NM = (Element) item.getElementsByTagName("STATION_NM").item(0);
		            			Element TRAIN_NO = (Element) item.getElementsByTagName("TRAIN_NO").item(0);
		            			Element ARRIVETIME = (Element) item.getElementsByTagName("ARRIVETIME").item(0);
		            			Element LEFTTIME = (Element) item.getElementsByTagName("LEFTTIME").item(0);
		            			Element ORIGINSTATION = (Element) item.getElementsByTagName("ORIGINSTATION").item(0);
		            			Element DESTSTATION = (Element) item.getElementsByTagName("DESTSTATION").item(0);
		            			Element SUBWAYSNAME = (Element) item.getElementsByTagName("SUBWAYSNAME").item(0);
		            			Element SUBWAYENAME = (Element) item.getElementsByTagName("SUBWAYENAME").item(0);
		            			Element WEEK_TAG = (Element) item.getElementsByTagName("WEEK_TAG").item(0);
		            			Element INOUT_TAG = (Element) item.getElementsByTagName("INOUT_TAG").item(0);
		            			Element FL_FLAG = (Element) item.getElementsByTagName("FL_FLAG").item(0);
		            			Element DESTSTATION2 = (Element) item.getElementsByTagName("DESTSTATION2").item(0);
		            			Element EXPRESS_YN = (Element) item.getElementsByTagName("EXPRESS_YN").item(0);
		            			Element BRANCH_LINE = (Element) item.getElementsByTagName("BRANCH_LINE").item(0);

		            			// LINE_NUM is stored through setLien_num, the setter name
		            			// MetroArriveObject provides.
		            			if(LINE_NUM != null && LINE_NUM.hasChildNodes())
		            				obj.setLien_num(LINE_NUM.getFirstChild().getNodeValue().toString());

		    	        		if(FR_CODE != null && FR_CODE.hasChildNodes())
		    	        			obj.setFr_code(FR_CODE.getFirstChild().getNodeValue().toString());

		    	        		if(STATION_CD != null && STATION_CD.hasChildNodes())
		    	        			obj.setStation_cd(STATION_CD.getFirstChild().getNodeValue().toString());

		    	        		if(STATION_NM != null && STATION_NM.hasChildNodes())
		    	        			obj.setStation_nm(STATION_NM.getFirstChild().getNodeValue().toString());

		    	        		if(TRAIN_NO != null && TRAIN_NO.hasChildNodes())
		    	        			obj.setTrain_no(TRAIN_NO.getFirstChild().getNodeValue().toString());

		    	        		// ARRIVETIME and LEFTTIME are kept as strings with no time
		    	        		// parsing, so their format is whatever the reply sent.
		    	        		if(ARRIVETIME != null && ARRIVETIME.hasChildNodes())
		    	        			obj.setArrivetime(ARRIVETIME.getFirstChild().getNodeValue().toString());

		    	        		if(LEFTTIME != null && LEFTTIME.hasChildNodes())
		    	        			obj.setLefttime(LEFTTIME.getFirstChild().getNodeValue().toString());

		    	        		if(ORIGINSTATION != null && ORIGINSTATION.hasChildNodes())
		    	        			obj.setOriginstation(ORIGINSTATION.getFirstChild().getNodeValue().toString());

		    	        		if(DESTSTATION != null && DESTSTATION.hasChildNodes())
		    	        			obj.setDeststation(DESTSTATION.getFirstChild().getNodeValue().toString());
		    	        		
		    	        		if(SUBWAYSNAME != null && SUBWAYSNAME.hasChildNodes())
		    	        			obj.setSubwaysname(SUBWAYSNAME.getFirstChild().getNodeValue().toString());

		    	        		if(SUBWAYENAME != null && SUBWAYENAME.hasChildNodes())
		    	        			obj.setSubwayename(SUBWAYENAME.getFirstChild().getNodeValue().toString());

		    	        		if(WEEK_TAG != null && WEEK_TAG.hasChildNodes())
		    	        			obj.setWeek_tag(WEEK_TAG.getFirstChild().getNodeValue().toString());

		    	        		// INOUT_TAG is stored with setInput_tag, and FL_FLAG below with
		    	        		// setFl_tag.
		    	        		if(INOUT_TAG != null && INOUT_TAG.hasChildNodes())
		    	        			obj.setInput_tag(INOUT_TAG.getFirstChild().getNodeValue().toString());

		    	        		if(FL_FLAG != null && FL_FLAG.hasChildNodes())
		    	        			obj.setFl_tag(FL_FLAG.getFirstChild().getNodeValue().toString());

		    	        		if(DESTSTATION2 != null && DESTSTATION2.hasChildNodes())
		    	        			obj.setDeststation2(DESTSTATION2.getFirstChild().getNodeValue().toString());

		    	        		if(EXPRESS_YN != null && EXPRESS_YN.hasChildNodes())
		    	        			obj.setExpress_yn(EXPRESS_YN.getFirstChild().getNodeValue().toString());

		    	        		if(BRANCH_LINE != null && BRANCH_LINE.hasChildNodes())
		    	        			obj.setBranch_line(BRANCH_LINE.getFirstChild().getNodeValue().toString());

	                			// Appended in reply order.
	                			lists.add(obj);
	                		}	
	                		}
	                	}
	                } else {
	                	// Non-200 routed to the catch.
	                	throw new IOException("HTTP " + responseCode);
	                }
                }catch (Exception e) { 
					mHandler.post(new Runnable() { 
							public void run() { 
								// Local failures report code 0 with the fixed text.
								listener_searchstntimetablebyidservice.onFaultResult(0, "장애발생"); 
							} 
					}); 

					return;
				}
                
                // Delivered only after a clean run.
                mHandler.post(new Runnable() { 
					public void run() { 
						listener_searchstntimetablebyidservice.onResult(lists); 
					} 
				}); 

			}
		}; 
		
		// Starts the worker and returns.
		tr.start(); 		

	}
	
}
