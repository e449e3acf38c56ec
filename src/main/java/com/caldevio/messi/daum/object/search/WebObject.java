/*
 * Holds one web document search result. While the strip flag is on, the title and description
 * setters remove literal <b> and </b> tags; the link and URL are stored unchanged. The publish
 * date is parsed from a dashed yyyy-MM-dd HH:mm:ss string, a different layout from the 14-digit
 * one used by the other result classes here.
 */
package com.caldevio.messi.daum.object.search;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

//웹문서 검색 결과 파싱을 위한 개체 정보
public class WebObject {

    private String _title;
    private String _description;
    private String _url;
    private Date _pubDate;
    private String _link;
    private Boolean isStrip;

    public WebObject() {
        // The flag is set here rather than at its declaration, so stripping is on by default;
        // setStrip must run before the text setters to turn it off for them.
        this.isStrip = true;
    }

    public void setStrip(Boolean value){
        isStrip = value;
    }

    public void setTitle(String val) {

        _title = val;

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

    public void setLink(String val) {
        _link = val;
    }

    public String getLink() {
        return _link;
    }

    public void setURL(String val) {
        _url = val;
    }

    public String getURL() {
        return _url;
    }

    public void setpubDate(String val) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        _pubDate = dateFormat.parse(val);
    }

    public Date getpubDate() {
        return _pubDate;
    }
}
