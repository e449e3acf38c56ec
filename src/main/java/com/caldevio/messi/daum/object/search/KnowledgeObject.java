/*
 * Holds one knowledge search result. While the strip flag is on, the title, description, category
 * and author setters remove literal <b> and </b> tags; the link and category URL are stored
 * unchanged. Each setter applies the stripping itself, so setStrip must be called before the text
 * setters to affect them. The publish date is parsed from a 14-digit yyyyMMddHHmmss string into a
 * Date.
 */
package com.caldevio.messi.daum.object.search;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

//지식 검색 결과 파싱을 위한 개체 정보
public class KnowledgeObject {

    private String _title;
    private String _description;
    private String _link;
    private String _category;
    private String _categoryurl;
    private String _author;
    private Date _pubDate;
    private Boolean isStrip = true;

    public void setStrip(Boolean value){
        isStrip = value;
    }

    public void setTitle(String val) {

        _title = val;

        // Each replace removes every occurrence, so "<b>a</b> and <b>b</b>" becomes "a and b"; val
        // must be non-null here while stripping is on.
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

    public void setCategory(String val) {

        _category = val;

        if(isStrip) {
            _category = _category.replace("<b>", "");
            _category = _category.replace("</b>", "");
        }
    }

    public String getCategeory() {
        return _category;
    }

    public void setCategoryURL(String val) {
        _categoryurl = val;
    }

    public String getCategeoryURL() {
        return _categoryurl;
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

    public void setpubDate(String val) throws ParseException {
        // A new formatter is built on each call and reads the text in the default time zone;
        // unparseable text throws ParseException before _pubDate changes.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        _pubDate = dateFormat.parse(val);
    }

    public Date getpubDate() {
        return _pubDate;
    }
}
