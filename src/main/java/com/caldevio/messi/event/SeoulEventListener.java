/*
 * Groups the callback interfaces for Seoul bus and subway lookups. Each declares an onResult for
 * parsed data and an onFaultResult taking an int code and a message; neither has a default body,
 * so an implementer must supply both. Most deliver an ArrayList of parsed objects, while the
 * MetroFirstAndLastObject and MetroStationDetailObject callbacks deliver one object. Several
 * interfaces share an element type, such as BusObject for position lookups and BusArriveObject for
 * arrival lookups, so one handler class can implement more than one of them.
 */
package com.caldevio.messi.event;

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

//서울 API에 대한 이벤트 인터페이스
public class SeoulEventListener {

    //getBusPosByRtidList 검색 파싱 이벤트
    public interface OnGetBusPosByRtidList{
        /**
         * Receives BusObject elements, the same type as OnGetBusPosByVehIdItem,
         * OnGetBusPosByRouteStList and the two Low position lists, so their results can share one
         * display path.
         */
        void onResult(ArrayList<BusObject> bus_News);
        /**
         * Carries an int code and a message in place of a result; which codes occur is decided by
         * whatever code invokes it.
         */
        void onFaultResult(int err,String errMsg);
    }

    //getBusPosByVehId 검색 파싱 이벤트
    public interface OnGetBusPosByVehIdItem{
        void onResult(ArrayList<BusObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }


    //getBusPosByRouteStList 검색 파싱 이벤트
    public interface OnGetBusPosByRouteStList{
        void onResult(ArrayList<BusObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }

    //getPosImgByRouteStItem 검색 파싱 이벤트
    public interface OnGetPosImgByRouteStItem{
        /**
         * BusImageObject lists come through four interfaces: this one, OnGetPosImgByRtidItem and
         * the two Low variants. Their onResult signatures are identical, so a class implementing
         * two of them has a single onResult serving both and cannot tell from the call which
         * lookup produced it.
         */
        void onResult(ArrayList<BusImageObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }

    //getPosImgByRtidItem 검색 파싱 이벤트
    public interface OnGetPosImgByRtidItem{
        void onResult(ArrayList<BusImageObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }

    //getArrInfoByRouteList 검색 파싱 이벤트
    public interface OnGetArrInfoByRouteList{
        void onResult(ArrayList<BusArriveObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }

    //getArrInfoByRouteAllList 검색 파싱 이벤트
    public interface OnGetArrInfoByRouteAllList{
        void onResult(ArrayList<BusArriveObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }

    //getBusRouteList 검색 파싱 이벤트
    public interface OnGetBusRouteList{
        void onResult(ArrayList<BusLineObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }

    //getStaionsByRouteList 검색 파싱 이벤트
    public interface OnGetStaionsByRouteList{
        void onResult(ArrayList<BusRouteObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }


    //지하철 역 이름 검색 파싱
    public interface OnSearchInfoBySubwayNameService{
        void onResult(ArrayList<MetroStationObject> metro_News);
        void onFaultResult(int err,String errMsg);
    }

    //getSearchSTNTimeTableByID ID별 지하철 정시업무 시간표 검색 파싱
    public interface OnSearchSTNTimeTableByIDService{
        void onResult(ArrayList<MetroArriveObject> metro_News);
        void onFaultResult(int err,String errMsg);
    }

    //지하철 첫차/막차 시간 정보 파싱
    public interface OnSearchFirstAndLastTrainbyIDService{
        /**
         * Delivers a single MetroFirstAndLastObject rather than a list, so receivers have no list
         * size to check.
         */
        void onResult(MetroFirstAndLastObject metro_News);
        void onFaultResult(int err,String errMsg);
    }

    //getSearchSTNInfoByID 지하철 역 기본정보 파싱
    public interface OnSearchSTNInfoByIDService {
        /**
         * Also delivers a single object; only this and OnSearchFirstAndLastTrainbyIDService depart
         * from the list pattern.
         */
        void onResult(MetroStationDetailObject metro_News);
        void onFaultResult(int err,String errMsg);
    }



    /**
     * Declared with the same BusObject list result as the non-Low OnGetBusPosByRouteStList.
     */
    public interface OnGetLowBusPosByRouteStList{
        void onResult(ArrayList<BusObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }


    public interface OnGetLowBusPosByRtidList{
        void onResult(ArrayList<BusObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }

    public interface OnGetLowPosImgByRouteStItem{
        void onResult(ArrayList<BusImageObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }


    public interface OnGetLowPosImgByRtidItem{
        void onResult(ArrayList<BusImageObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }

    //getLowArrInfoByStIdList 검색 파싱 이벤트
    public interface OnGetLowArrInfoByStIdList{
        void onResult(ArrayList<BusArriveObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }

    public interface OnGetLowArrInfoByRouteList{
        void onResult(ArrayList<BusArriveObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }

    /**
     * Shares the BusRouteObject list result with OnGetStaionsByRouteList and OnGetRouteInfoItem.
     */
    public interface OnGetRoutePathList{
        void onResult(ArrayList<BusRouteObject> bus_News);
        void onFaultResult(int err,String errMsg);
    }

    //getRouteInfoItem 검색 파싱 이벤트
    public interface OnGetRouteInfoItem {
        void onResult(ArrayList<BusRouteObject> bus_News);
        void onFaultResult(int err, String errMsg);
    }
}
