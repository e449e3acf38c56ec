/*
 * Holds one image search result: string fields, width and height, and a publish date parsed from a
 * 14-digit yyyyMMddHHmmss string. A strip flag decides whether setTitle removes literal <b> and
 * </b> tags. The flag is read when setTitle runs, so setStrip must be called first to change the
 * outcome, and titles set earlier stay as they were. BindImage and BindThumbnail pass the stored
 * URLs to an ImageView through UrlImageViewHelper.
 */
package com.caldevio.messi.daum.object.search;

import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

//이미지 검색 결과 파싱을 위한 이미지 검색 결과 개체 정보
public class ImageObject {

    private String _title;
    private String _image;
    private String _link;
    private String _thumbnail;
    private String _cpname;
    private Integer _width;
    private Integer _height;
    private Date _pubDate;
    /**
     * Defaults to true and is boxed, so after setStrip(null) a later setTitle throws when it
     * unboxes the flag.
     */
    private Boolean isStrip = true;

    public void setTitle(String val) {
        _title = val;
        // Only the exact lowercase tags are removed, so "<b>seoul</b> bus" becomes "seoul bus"
        // while "<B>" stays; val must be non-null while stripping is on.
        if(isStrip) {
            _title = _title.replace("<b>","");
            _title = _title.replace("</b>","");
        }
    }

    public void setStrip(Boolean value){
        isStrip = value;
    }

    public String getTitle() {
        return _title;
    }

    public void setImage(String val) {
        _image = val;
    }

    public String getImage() {
        return _image;
    }

    public void BindImage(ImageView image) {

        // A null URL returns here and an empty one is skipped below, so in both cases the view
        // keeps whatever drawable it already shows.
        if (_image == null)return;

        if(!_image.equals("")) {
            UrlImageViewHelper.setUrlDrawable(image, _image);
        }

    }

    public void setLink(String val) {
        _link = val;
    }

    public String getLink() {
        return _link;
    }

    public void setThumbnail(String val) {
        _thumbnail = val;
    }

    public String getThumbnail() {
        return _thumbnail;
    }

    public void BindThumbnail(ImageView image) {

        if (_thumbnail == null)return;

        if(!_thumbnail.equals("")) {
            UrlImageViewHelper.setUrlDrawable(image, _thumbnail);
        }

    }

    public void setCpname(String val) {
        _cpname = val;
    }

    public String getCpname() {
        return _cpname;
    }

    public void setWidth(Integer val) {
        _width = val;
    }

    public Integer getWidth() {
        return _width;
    }

    public void setHeight(Integer val) {
        _height = val;
    }

    public Integer getHeight() {
        return _height;
    }

    public void setpubDate(String val) throws ParseException {
        // The string is read in the default time zone; text that cannot be parsed throws
        // ParseException before the assignment, so the previous _pubDate is kept.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        _pubDate = dateFormat.parse(val);
    }

    public Date getpubDate() {
        return _pubDate;
    }
}
