/*
 * Holds one movie's details as plain strings, filled through setters and read back through
 * getters, with Bind methods that push image URLs into Android ImageViews. Each string setter
 * stores its argument and then, while isStrip is true, removes every literal "<b>" and "</b>" from
 * it. Because that check runs inside the setter, setStrip only affects values set after it is
 * called; already stored values are not reprocessed. The Bind methods read the stored fields as
 * they are and hand non-empty ones to UrlImageViewHelper, which loads the URL into the view.
 */
package com.caldevio.messi.daum.object.contents;

import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

public class MovieObject {
	private String thumbnail;
	private String title;
	private String eng_title;
	private String org_title;
	private String kword;
	private String year;
	private String trailer;
	private String cgv_res;
	private String res;
	private String director;
	private String actor;
	private String more_actor;
	private String nation;
	private String genere;
	private String open_info;
	private String homepage;
	private String video_info;
	private String video;
	
	private String photo_info;
	private String photo1;
	private String photo2;
	private String photo3;
	private String photo4;
	private String photo5;
	
	private String grades;
	private String write_grades;
	private String expect_grades;
	
	private String grade1;
	private String garde2;
	private String grade3;
	private String category;
	private String news_info;
	private String news1;
	private String news2;
	private String news3;
	private String event;
	private String age_grades;
	private String review_cnt;
	private String story;
	
	
	private String wiki_name;
	private String wiki_info;
	private String wiki_url;
	private String review;
	
	/**
	 * Defaults to true, so tag stripping is on unless setStrip(false) is called first. It is a
	 * boxed Boolean, so after setStrip(null) the next string setter throws NullPointerException
	 * when it unboxes the flag in its if test.
	 */
	private Boolean isStrip = true;
	/**
	 * Only changes how later setter calls treat their input; fields already set keep whatever form
	 * they were stored in.
	 */
	public void setStrip(Boolean v){
		isStrip = v;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	/**
	 * The value is assigned first and then overwritten with the stripped copy when isStrip is
	 * true. With stripping on, a null argument throws NullPointerException from replace, after the
	 * field has already been set to null. Only the exact lowercase tags are removed, so "<B>" or
	 * "<b class=x>" are kept; for example "<b>Alien</b>s" becomes "Aliens".
	 */
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
		if(isStrip){
			this.thumbnail = thumbnail.replace("<b>", "");
			this.thumbnail = this.thumbnail.replace("</b>", "");
		}
	}
	/**
	 * A null or empty thumbnail returns without touching the view, so the ImageView keeps whatever
	 * drawable it already had. Otherwise the string is passed unchanged as the URL to
	 * UrlImageViewHelper.setUrlDrawable.
	 */
	public void BindThumbnail(ImageView image) {
		if(thumbnail == null) return;
		if(!thumbnail.equals(""))
			UrlImageViewHelper.setUrlDrawable(image, thumbnail);
	}
	public String getTitle() {
		return title;
	}
	/**
	 * Same store-then-strip steps as every other string setter; with stripping off, the text, tags
	 * included, is kept exactly as given and null is accepted.
	 */
	public void setTitle(String title) {
		this.title = title;
		if(isStrip){
			this.title = title.replace("<b>", "");
			this.title = this.title.replace("</b>", "");
		}
	}
	public String getEng_title() {
		return eng_title;
	}
	public void setEng_title(String eng_title) {
		this.eng_title = eng_title;
		if(isStrip){
			this.eng_title = eng_title.replace("<b>", "");
			this.eng_title = this.eng_title.replace("</b>", "");
		}
	}
	public String getOrg_title() {
		return org_title;
	}
	public void setOrg_title(String org_title) {
		this.org_title = org_title;
		if(isStrip){
			this.org_title = org_title.replace("<b>", "");
			this.org_title = this.org_title.replace("</b>", "");
		}
	}
	public String getKword() {
		return kword;
	}
	public void setKword(String kword) {
		this.kword = kword;
		if(isStrip){
			this.kword = kword.replace("<b>", "");
			this.kword = this.kword.replace("</b>", "");
		}
	}
	public String getYear() {
		return year;
	}
	/**
	 * Year is kept as text and never parsed, so any string is accepted, and getYear returns it in
	 * the stripped form when isStrip was true at the time of setting.
	 */
	public void setYear(String year) {
		this.year = year;
		if(isStrip){
			this.year = year.replace("<b>", "");
			this.year = this.year.replace("</b>", "");
		}
	}
	public String getTrailer() {
		return trailer;
	}
	public void setTrailer(String trailer) {
		this.trailer = trailer;
		if(isStrip){
			this.trailer = trailer.replace("<b>", "");
			this.trailer = this.trailer.replace("</b>", "");
		}
	}
	public String getCgv_res() {
		return cgv_res;
	}
	public void setCgv_res(String cgv_res) {
		this.cgv_res = cgv_res;
		if(isStrip){
			this.cgv_res = cgv_res.replace("<b>", "");
			this.cgv_res = this.cgv_res.replace("</b>", "");
		}
	}
	public String getRes() {
		return res;
	}
	public void setRes(String res) {
		this.res = res;
		if(isStrip){
			this.res = res.replace("<b>", "");
			this.res = this.res.replace("</b>", "");
		}
	}
	public String getDirector() {
		return director;
	}
	public void setDirector(String director) {
		this.director = director;
		if(isStrip){
			this.director = director.replace("<b>", "");
			this.director = this.director.replace("</b>", "");
		}
	}
	public String getActor() {
		return actor;
	}
	public void setActor(String actor) {
		this.actor = actor;
		if(isStrip){
			this.actor = actor.replace("<b>", "");
			this.actor = this.actor.replace("</b>", "");
		}
	}
	public String getMore_actor() {
		return more_actor;
	}
	public void setMore_actor(String more_actor) {
		this.more_actor = more_actor;
		if(isStrip){
			this.more_actor = more_actor.replace("<b>", "");
			this.more_actor = this.more_actor.replace("</b>", "");
		}
	}
	public String getNation() {
		return nation;
	}
	public void setNation(String nation) {
		this.nation = nation;
		if(isStrip){
			this.nation = nation.replace("<b>", "");
			this.nation = this.nation.replace("</b>", "");
		}
	}
	public String getGenere() {
		return genere;
	}
	public void setGenere(String genere) {
		this.genere = genere;
		if(isStrip){
			this.genere = genere.replace("<b>", "");
			this.genere = this.genere.replace("</b>", "");
		}
	}
	public String getOpen_info() {
		return open_info;
	}
	public void setOpen_info(String open_info) {
		this.open_info = open_info;
		if(isStrip){
			this.open_info = open_info.replace("<b>", "");
			this.open_info = this.open_info.replace("</b>", "");
		}
	}
	public String getHomepage() {
		return homepage;
	}
	/**
	 * Stripping also runs on URL fields such as this one, so a "<b>" inside the given string is
	 * removed before the value is stored.
	 */
	public void setHomepage(String homepage) {
		this.homepage = homepage;
		if(isStrip){
			this.homepage = homepage.replace("<b>", "");
			this.homepage = this.homepage.replace("</b>", "");
		}
	}
	public String getVideo_info() {
		return video_info;
	}
	public void setVideo_info(String video_info) {
		this.video_info = video_info;
		if(isStrip){
			this.video_info = video_info.replace("<b>", "");
			this.video_info = this.video_info.replace("</b>", "");
		}
	}
	public String getVideo() {
		return video;
	}
	public void setVideo(String video) {
		this.video = video;
		if(isStrip){
			this.video = video.replace("<b>", "");
			this.video = this.video.replace("</b>", "");
		}
	}
	public String getPhoto_info() {
		return photo_info;
	}
	public void setPhoto_info(String photo_info) {
		this.photo_info = photo_info;
		if(isStrip){
			this.photo_info = photo_info.replace("<b>", "");
			this.photo_info = this.photo_info.replace("</b>", "");
		}
	}
	public String getPhoto1() {
		return photo1;
	}
	public void setPhoto1(String photo1) {
		this.photo1 = photo1;
		if(isStrip){
			this.photo1 = photo1.replace("<b>", "");
			this.photo1 = this.photo1.replace("</b>", "");
		}
	}
	/**
	 * Like BindThumbnail, it skips null and empty values and otherwise loads photo1 into the view;
	 * each photo slot has its own Bind method reading only its own field.
	 */
	public void BindPhoto1(ImageView image) {
		if(photo1 == null) return;
		if(!photo1.equals(""))
			UrlImageViewHelper.setUrlDrawable(image, photo1);
	}
	public void BindPhoto2(ImageView image) {
		if(photo2 == null) return;
		if(!photo2.equals(""))
			UrlImageViewHelper.setUrlDrawable(image, photo2);
	}
	public void BindPhoto3(ImageView image) {
		if(photo3 == null) return;
		if(!photo3.equals(""))
			UrlImageViewHelper.setUrlDrawable(image, photo3);
	}
	public void BindPhoto4(ImageView image) {
		if(photo4 == null) return;
		if(!photo4.equals(""))
			UrlImageViewHelper.setUrlDrawable(image, photo4);
	}
	public void BindPhoto5(ImageView image) {
		if(photo5 == null) return;
		if(!photo5.equals(""))
			UrlImageViewHelper.setUrlDrawable(image, photo5);
	}
	/**
	 * photo2 through photo5 follow the same pattern as photo1: the setter strips tags, and the
	 * matching BindPhoto method reads the stored result.
	 */
	public String getPhoto2() {
		return photo2;
	}
	public void setPhoto2(String photo2) {
		this.photo2 = photo2;
		if(isStrip){
			this.photo2 = photo2.replace("<b>", "");
			this.photo2 = this.photo2.replace("</b>", "");
		}
	}
	public String getPhoto3() {
		return photo3;
	}
	public void setPhoto3(String photo3) {
		this.photo3 = photo3;
		if(isStrip){
			this.photo3 = photo3.replace("<b>", "");
			this.photo3 = this.photo3.replace("</b>", "");
		}
	}
	public String getPhoto4() {
		return photo4;
	}
	public void setPhoto4(String photo4) {
		this.photo4 = photo4;
		if(isStrip){
			this.photo4 = photo4.replace("<b>", "");
			this.photo4 = this.photo4.replace("</b>", "");
		}
	}
	public String getPhoto5() {
		return photo5;
	}
	public void setPhoto5(String photo5) {
		this.photo5 = photo5;
		if(isStrip){
			this.photo5 = photo5.replace("<b>", "");
			this.photo5 = this.photo5.replace("</b>", "");
		}
	}
	/**
	 * Grade fields are stored as raw strings with no numeric parsing or range check; any
	 * conversion is left to the caller.
	 */
	public String getGrades() {
		return grades;
	}
	public void setGrades(String grades) {
		this.grades = grades;
		if(isStrip){
			this.grades = grades.replace("<b>", "");
			this.grades = this.grades.replace("</b>", "");
		}
	}
	public String getWrite_grades() {
		return write_grades;
	}
	public void setWrite_grades(String write_grades) {
		this.write_grades = write_grades;
		if(isStrip){
			this.write_grades = write_grades.replace("<b>", "");
			this.write_grades = this.write_grades.replace("</b>", "");
		}
	}
	public String getExpect_grades() {
		return expect_grades;
	}
	public void setExpect_grades(String expect_grades) {
		this.expect_grades = expect_grades;
		if(isStrip){
			this.expect_grades = expect_grades.replace("<b>", "");
			this.expect_grades = this.expect_grades.replace("</b>", "");
		}
	}
	public String getGrade1() {
		return grade1;
	}
	public void setGrade1(String grade1) {
		this.grade1 = grade1;
		if(isStrip){
			this.grade1 = grade1.replace("<b>", "");
			this.grade1 = this.grade1.replace("</b>", "");
		}
	}
	public String getGarde2() {
		return garde2;
	}
	/**
	 * The getter and setter use the field name as written, garde2, so callers must use getGarde2
	 * and setGarde2 for this slot; it shares no code with grade1 or grade3.
	 */
	public void setGarde2(String garde2) {
		this.garde2 = garde2;
		if(isStrip){
			this.garde2 = garde2.replace("<b>", "");
			this.garde2 = this.garde2.replace("</b>", "");
		}
	}
	public String getGrade3() {
		return grade3;
	}
	public void setGrade3(String grade3) {
		this.grade3 = grade3;
		if(isStrip){
			this.grade3 = grade3.replace("<b>", "");
			this.grade3 = this.grade3.replace("</b>", "");
		}
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
		if(isStrip){
			this.category = category.replace("<b>", "");
			this.category = this.category.replace("</b>", "");
		}
	}
	public String getNews_info() {
		return news_info;
	}
	public void setNews_info(String news_info) {
		this.news_info = news_info;
		if(isStrip){
			this.news_info = news_info.replace("<b>", "");
			this.news_info = this.news_info.replace("</b>", "");
		}
	}
	public String getNews1() {
		return news1;
	}
	public void setNews1(String news1) {
		this.news1 = news1;
		if(isStrip){
			this.news1 = news1.replace("<b>", "");
			this.news1 = this.news1.replace("</b>", "");
		}
	}
	public String getNews2() {
		return news2;
	}
	public void setNews2(String news2) {
		this.news2 = news2;
		if(isStrip){
			this.news2 = news2.replace("<b>", "");
			this.news2 = this.news2.replace("</b>", "");
		}
	}
	public String getNews3() {
		return news3;
	}
	public void setNews3(String news3) {
		this.news3 = news3;
		if(isStrip){
			this.news3 = news3.replace("<b>", "");
			this.news3 = this.news3.replace("</b>", "");
		}
	}
	public String getEvent() {
		return event;
	}
	public void setEvent(String event) {
		this.event = event;
		if(isStrip){
			this.event = event.replace("<b>", "");
			this.event = this.event.replace("</b>", "");
		}
	}
	public String getAge_grades() {
		return age_grades;
	}
	public void setAge_grades(String age_grades) {
		this.age_grades = age_grades;
		if(isStrip){
			this.age_grades = age_grades.replace("<b>", "");
			this.age_grades = this.age_grades.replace("</b>", "");
		}
	}
	public String getReview_cnt() {
		return review_cnt;
	}
	/**
	 * The review count is a string and is not validated as a number; stripping can leave an empty
	 * string, e.g. "<b></b>" becomes "".
	 */
	public void setReview_cnt(String review_cnt) {
		this.review_cnt = review_cnt;
		if(isStrip){
			this.review_cnt = review_cnt.replace("<b>", "");
			this.review_cnt = this.review_cnt.replace("</b>", "");
		}
	}
	public String getStory() {
		return story;
	}
	public void setStory(String story) {
		this.story = story;
		if(isStrip){
			this.story = story.replace("<b>", "");
			this.story = this.story.replace("</b>", "");
		}
	}
	public String getWiki_name() {
		return wiki_name;
	}
	public void setWiki_name(String wiki_name) {
		this.wiki_name = wiki_name;
		if(isStrip){
			this.wiki_name = wiki_name.replace("<b>", "");
			this.wiki_name = this.wiki_name.replace("</b>", "");
		}
	}
	public String getWiki_info() {
		return wiki_info;
	}
	public void setWiki_info(String wiki_info) {
		this.wiki_info = wiki_info;
		if(isStrip){
			this.wiki_info = wiki_info.replace("<b>", "");
			this.wiki_info = this.wiki_info.replace("</b>", "");
		}
	}
	public String getWiki_url() {
		return wiki_url;
	}
	/**
	 * Stored URLs are not checked for format, so whatever remains after stripping is what
	 * getWiki_url returns.
	 */
	public void setWiki_url(String wiki_url) {
		this.wiki_url = wiki_url;
		if(isStrip){
			this.wiki_url = wiki_url.replace("<b>", "");
			this.wiki_url = this.wiki_url.replace("</b>", "");
		}
	}
	public String getReview() {
		return review;
	}
	/**
	 * Last of the string setters, with the same order: assign, then strip when isStrip is true, so
	 * a null review throws only while stripping is on.
	 */
	public void setReview(String review) {
		this.review = review;
		if(isStrip){
			this.review = review.replace("<b>", "");
			this.review = this.review.replace("</b>", "");
		}
	}
}
