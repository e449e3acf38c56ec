/*
 * Holds one social pick entry as nine independent fields. Each setter stores its argument
 * unchanged, with no checks and no tag stripping, unlike the shopping objects. The Integer fields
 * rank, count, quotation_cnt, comment_cnt and rank_diff read as null until set.
 */
package com.caldevio.messi.daum.socialpick;

/**
 * One social pick keyword with its rank and counts. Plain holder; nothing is stripped.
 */
public class SocialPickObject {
	/**
	 * Because rank is a wrapper, unboxing an entry whose rank was never set throws
	 * NullPointerException, so callers check for null first.
	 */
	private Integer rank;
	private String keyword;
	private String link;
	private String content;
	private Integer count;
	private Integer quotation_cnt;
	private Integer comment_cnt;
	private Integer rank_diff;
	private String category;
	
	public Integer getRank() {
		return rank;
	}
	public void setRank(Integer rank) {
		this.rank = rank;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public Integer getQuotation_cnt() {
		return quotation_cnt;
	}
	public void setQuotation_cnt(Integer quotation_cnt) {
		this.quotation_cnt = quotation_cnt;
	}
	public Integer getComment_cnt() {
		return comment_cnt;
	}
	public void setComment_cnt(Integer comment_cnt) {
		this.comment_cnt = comment_cnt;
	}
	public Integer getRank_diff() {
		return rank_diff;
	}
	public void setRank_diff(Integer rank_diff) {
		this.rank_diff = rank_diff;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	
}
