/*
 * Stand-in for the ReportExpress report engine (the host, not served by any registry): just what
 * com.garrara.rxe calls and what a caller needs to build a report.
 */
package com.garrara.rx.engine;

/**
 * A report: its groups, its detail section and its other bands. A band that is not set is null.
 */
public class ReportExpress {
	private RXGroup[] groups = new RXGroup[0];
	private RXSection detailSection;
	private RXBand background;
	private RXBand columnFooter;
	private RXBand columnHeader;
	private RXBand lastPageFooter;
	private RXBand noData;
	private RXBand pageFooter;
	private RXBand pageHeader;
	private RXBand summary;
	private RXBand title;

	public RXGroup[] getGroups() {
		return groups;
	}
	public void setGroups(RXGroup... groups) {
		this.groups = groups;
	}
	public RXSection getDetailSection() {
		return detailSection;
	}
	public void setDetailSection(RXSection detailSection) {
		this.detailSection = detailSection;
	}
	public RXBand getBackground() {
		return background;
	}
	public void setBackground(RXBand background) {
		this.background = background;
	}
	public RXBand getColumnFooter() {
		return columnFooter;
	}
	public void setColumnFooter(RXBand columnFooter) {
		this.columnFooter = columnFooter;
	}
	public RXBand getColumnHeader() {
		return columnHeader;
	}
	public void setColumnHeader(RXBand columnHeader) {
		this.columnHeader = columnHeader;
	}
	public RXBand getLastPageFooter() {
		return lastPageFooter;
	}
	public void setLastPageFooter(RXBand lastPageFooter) {
		this.lastPageFooter = lastPageFooter;
	}
	public RXBand getNoData() {
		return noData;
	}
	public void setNoData(RXBand noData) {
		this.noData = noData;
	}
	public RXBand getPageFooter() {
		return pageFooter;
	}
	public void setPageFooter(RXBand pageFooter) {
		this.pageFooter = pageFooter;
	}
	public RXBand getPageHeader() {
		return pageHeader;
	}
	public void setPageHeader(RXBand pageHeader) {
		this.pageHeader = pageHeader;
	}
	public RXBand getSummary() {
		return summary;
	}
	public void setSummary(RXBand summary) {
		this.summary = summary;
	}
	public RXBand getTitle() {
		return title;
	}
	public void setTitle(RXBand title) {
		this.title = title;
	}
}
