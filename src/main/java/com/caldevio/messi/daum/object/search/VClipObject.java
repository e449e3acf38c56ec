/*
 * Holds one video search result: text fields, a thumbnail, link and player URLs, play time,
 * bitrate, a publish date and six numbered thumbnail and time slots. While the strip flag is on,
 * the title, description, tag, cpname and author setters remove literal <b> and </b> tags, and the
 * URL setters store their values as given. The flag is read inside each setter, so setStrip has to
 * come before the text setters it should affect. The Bind methods pass a stored URL to an
 * ImageView through UrlImageViewHelper and do nothing for null or empty values.
 */
package com.caldevio.messi.daum.object.search;

import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

//동영상 검색 결과 파싱을 위한 개체 정보
public class VClipObject {

    private String _title;
    private String _description;
    private String _tag;
    private String _thumbnail;
    private String _link;
    private String _cpname;
    private String _author;
    private String _player_url;
    private Date _pubDate;
    private Integer _playtime;
    private Integer _bitrate;

    /**
     * Slots run from 0 to 5, each thumbnail URL sitting beside the time with the same index; the
     * two are set and read independently, and any unset slot stays null.
     */
    private String _thumb_0;
    private Integer _time_0;
    private String _thumb_1;
    private Integer _time_1;
    private String _thumb_2;
    private Integer _time_2;
    private String _thumb_3;
    private Integer _time_3;
    private String _thumb_4;
    private Integer _time_4;
    private String _thumb_5;
    private Integer _time_5;

    /**
     * Defaults to true and is boxed, so passing null to setStrip makes the later stripping setters
     * throw when the flag is unboxed.
     */
    private Boolean isStrip = true;

    public void setStrip(Boolean value){
        isStrip = value;
    }

    public void setTitle(String val) {

        _title = val;

        // Replaces every exact lowercase <b> and </b>, so "<b>goal</b> clip" is stored as "goal
        // clip"; uppercase or attributed tags remain, and val must be non-null while stripping is
        // on.
        if(isStrip) {
            _title = _title.replace("<b>", "");
            _title = _title.replace("</b>", "");
        }
    }

    public String getTitle() {
        return _title;
    }

    public void setDescription(String val) {

        _description = val;

        if(isStrip) {
            _description = _description.replace("<b>", "");
            _description = _description.replace("</b>", "");
        }
    }

    public String getDescription() {
        return _description;
    }

    public void setTag(String val) {

        _tag = val;

        if(isStrip) {
            _tag = _tag.replace("<b>", "");
            _tag = _tag.replace("</b>", "");
        }
    }

    public String getTag() {
        return _tag;
    }

    /**
     * Stored as given even when stripping is on; BindThumbnail reads this value.
     */
    public void setThumbnail(String val) {
        _thumbnail = val;
    }

    public String getThumbnail() {
        return _thumbnail;
    }

    public void BindThumbnail(ImageView image) {

        // Null returns early and the empty string is skipped below, so in both cases the view's
        // current drawable stays.
        if (_thumbnail == null)return;

        if(!_thumbnail.equals("")) {
            UrlImageViewHelper.setUrlDrawable(image, _thumbnail);
        }

    }

    public void setLink(String val) {
        _link = val;
    }

    public String getLink() {
        return _link;
    }

    public void setCpname(String val) {

        _cpname = val;

        if(isStrip) {
            _cpname = _cpname.replace("<b>", "");
            _cpname = _cpname.replace("</b>", "");
        }
    }

    public String getCpname() {
        return _cpname;
    }

    public void setAuthor(String val) {

        _author = val;

        if(isStrip) {
            _author = _author.replace("<b>", "");
            _author = _author.replace("</b>", "");
        }
    }

    public String getAuthor() {
        return _author;
    }

    public void setPlayURL(String val) {
        _player_url = val;
    }

    public String getPlayURL() {
        return _player_url;
    }

    public void setPubDate(String val) throws ParseException {
        // Expects fourteen digits in yyyyMMddHHmmss order, read in the default time zone;
        // unparseable text throws ParseException and the previous date is kept.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        _pubDate = dateFormat.parse(val);
    }

    public Date getPubDate() {
        return _pubDate;
    }

    /**
     * Stored as given with no range check; null is accepted and is what getPlayTime then returns.
     */
    public void setPlayTime(Integer val) {
        _playtime = val;
    }

    public Integer getPlayTime() {
        return _playtime;
    }

    public void setBitrate(Integer val) {
        _bitrate = val;
    }

    public Integer getBitrate() {
        return _bitrate;
    }

    /**
     * Sets the time for slot 0; like the other time setters it is independent of setThumb0, so a
     * slot can hold a time without a thumbnail or the reverse.
     */
    public void setTime0(Integer val) {
        _time_0 = val;
    }

    public Integer getTime0() {
        return _time_0;
    }

    public void setTime1(Integer val) {
        _time_1 = val;
    }

    public Integer getTime1() {
        return _time_1;
    }

    public void setTime2(Integer val) {
        _time_2 = val;
    }

    public Integer getTime2() {
        return _time_2;
    }

    public void setTime3(Integer val) {
        _time_3 = val;
    }

    public Integer getTime3() {
        return _time_3;
    }

    public void setTime4(Integer val) {
        _time_4 = val;
    }

    public Integer getTime4() {
        return _time_4;
    }

    public void setTime5(Integer val) {
        _time_5 = val;
    }

    public Integer getTime5() {
        return _time_5;
    }

    public void setThumb0(String val) {
        _thumb_0 = val;
    }

    /**
     * Applies the same null and empty checks as BindThumbnail to slot 0; BindThumb1 to BindThumb5
     * repeat this for their own slots.
     */
    public void BindThumb0(ImageView image) {

        if (_thumb_0 == null)return;

        if(!_thumb_0.equals("")) {
            UrlImageViewHelper.setUrlDrawable(image, _thumb_0);
        }

    }

    public String getThumb0() {
        return _thumb_0;
    }

    public void setThumb1(String val) {
        _thumb_1 = val;
    }

    public void BindThumb1(ImageView image) {

        if (_thumb_1 == null)return;

        if(!_thumb_1.equals("")) {
            UrlImageViewHelper.setUrlDrawable(image, _thumb_1);
        }

    }

    public String getThumb1() {
        return _thumb_1;
    }

    public void setThumb2(String val) {
        _thumb_2 = val;
    }

    public void BindThumb2(ImageView image) {

        if (_thumb_2 == null)return;

        if(!_thumb_2.equals("")) {
            UrlImageViewHelper.setUrlDrawable(image, _thumb_2);
        }

    }

    public String getThumb2() {
        return _thumb_2;
    }

    public void setThumb3(String val) {
        _thumb_3 = val;
    }

    public void BindThumb3(ImageView image) {

        if (_thumb_3 == null)return;

        if(!_thumb_3.equals("")) {
            UrlImageViewHelper.setUrlDrawable(image, _thumb_3);
        }

    }

    public String getThumb3() {
        return _thumb_3;
    }

    public void setThumb4(String val) {
        _thumb_4 = val;
    }

    public void BindThumb4(ImageView image) {

        if (_thumb_4 == null)return;

        if(!_thumb_4.equals("")) {
            UrlImageViewHelper.setUrlDrawable(image, _thumb_4);
        }

    }

    public String getThumb4() {
        return _thumb_4;
    }

    public void setThumb5(String val) {
        _thumb_5 = val;
    }

    /**
     * Slot 5 is the last one; no setter, getter or binder exists for any index above it.
     */
    public void BindThumb5(ImageView image) {

        if (_thumb_5 == null)return;

        if(!_thumb_5.equals("")) {
            UrlImageViewHelper.setUrlDrawable(image, _thumb_5);
        }

    }

    public String getThumb5() {
        return _thumb_5;
    }
}
