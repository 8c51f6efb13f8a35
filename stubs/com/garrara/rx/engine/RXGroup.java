/*
 * Stand-in for the ReportExpress report engine (the host, not served by any registry): just what
 * com.garrara.rxe calls and what a caller needs to build a report.
 */
package com.garrara.rx.engine;

/**
 * A group of a report, with its header and footer sections.
 */
public class RXGroup {
	private final RXSection groupHeaderSection;
	private final RXSection groupFooterSection;

	public RXGroup(RXSection groupHeaderSection, RXSection groupFooterSection) {
		this.groupHeaderSection = groupHeaderSection;
		this.groupFooterSection = groupFooterSection;
	}
	public RXSection getGroupHeaderSection() {
		return groupHeaderSection;
	}
	public RXSection getGroupFooterSection() {
		return groupFooterSection;
	}
}
