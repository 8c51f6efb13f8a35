/*
 * Stand-in for the ReportExpress report engine (the host, not served by any registry): just what
 * com.garrara.rxe calls and what a caller needs to build a report.
 */
package com.garrara.rx.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * A band of a report: its elements, each stored under a key.
 */
public class RXBand {
	private final Map<String, RXElement> elements = new HashMap<>();

	/**
	 * Stores the element under the key, in place of any element stored there before.
	 */
	public RXBand add(String key, RXElement element) {
		elements.put(key, element);
		return this;
	}
	/**
	 * Returns the element stored under the key, or null when there is none.
	 */
	public RXElement getElementByKey(String key) {
		return elements.get(key);
	}
}
