/*
 * Provides static helpers for report expressions: null defaulting, DecimalFormat number
 * formatting, spelling digit strings as Korean numeral words in Hangul or Hanja, and pass-throughs
 * to LString. The AutoSize family finds an RXTextField in a ReportExpress band and derives its
 * usable area and font. It then searches downward from the current font size for the largest size
 * at which the measured text fits, and returns the text wrapped in a style tag that carries that
 * size. No state is shared between calls, and each measurement uses a freshly created image.
 */
package com.garrara.rxe;

import com.garrara.rx.engine.RXTextField;
import com.garrara.rx.engine.ReportExpress;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;

public class LFont {
	/**
	 * Returns "" for null and otherwise returns s itself.
	 */
	public static String F(String s) {
		return F(s, "");
	}
	/**
	 * Only null is replaced by the fallback s1; an empty or blank s is returned unchanged.
	 */
	public static String F(String s, String s1) {
		if(s == null)
			return s1;
		return s;
	}
	/**
	 * This method and the wrappers below it up to RightPad pass their arguments unchanged to
	 * LString and return its result.
	 */
	public static String RTrim(String s) {
		return LString.rtrim(s);
	}
	public static String LTrim(String s) {
		return LString.ltrim(s);
	}
	public static String Left(String s, int i) {
		return LString.left(s, i);
	}
	public static String Right(String s, int i) {
		return LString.right(s, i);
	}
	public static String Mid(String s, int i, int j) {
		return LString.mid(s, i, j);
	}
	public static String LeftPad(String s, int i, String s1) {
		return LString.leftPad(s, i, s1);
	}
	public static String RightPad(String s, int i, String s1) {
		return LString.rightPad(s, i, s1);
	}
	/**
	 * Any exception raised while building or applying the pattern, such as an invalid pattern or a
	 * null one, is printed to stderr, and the plain String.valueOf(d) is returned, so callers
	 * always get a string.
	 */
	public static String FN(double d, String s) {
		DecimalFormat df;
		String returnValue = "";
		try {
			df = new DecimalFormat(s);
			returnValue = df.format(d);
		} catch(Exception ex) {
			System.err.println(ex.toString());
			returnValue = String.valueOf(d);
		}
		return returnValue;
	}
	/**
	 * The int overload uses the same fallback: a bad pattern yields String.valueOf(i).
	 */
	public static String FN(int i, String s) {
		DecimalFormat df;
		String returnValue = "";
		try {
			df = new DecimalFormat(s);
			returnValue = df.format(i);
		} catch(Exception ex) {
			System.err.println(ex.toString());
			returnValue = String.valueOf(i);
		}
		return returnValue;
	}
	/**
	 * Trims s, parses it as a double and formats it with pattern s1; for example, " 1234.56 " with
	 * "#,##0" gives "1,235", because DecimalFormat rounds half-even. If parseDouble fails, as for
	 * "12a", the original untrimmed s is returned.
	 */
	public static String FN(String s, String s1) {
		String returnValue = "";
		String s2 = "";
		// Null and whitespace-only input both collapse to "", so they return "" at the check below
		// without any parsing.
		if(s == null || s.trim().equalsIgnoreCase("")) s2 = "";
		else s2 = s.trim();
		try {
			if(s2.equalsIgnoreCase("")) {
		 		returnValue = s2;
		 	} else {
		 		returnValue = FN(Double.parseDouble(s2), s1);
		 	}
		} catch(Exception ex) {
			System.err.println(ex.toString());
			returnValue = s;
		}
		return returnValue;
	}
	public static String FHangul(String s) {
		return FHangul(s, " ");
	}
	/**
	 * Each character must be a digit from 0 to 9, or Integer.parseInt throws
	 * NumberFormatException. amtKor has five entries, so the group index i/4 stays in range only
	 * for inputs of up to 20 digits. s1 follows each emitted group word.
	 */
	public static String FHangul(String s, String s1) {//Digits to Hangul
		String returnValue = "";
		// Indexed by digit value; entry 0 is empty, so a zero digit contributes nothing.
		String amtWord[] = {"", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구", };
		String amtKorTithe[] = {"", "십", "백", "천"};               //  십 백 천
		String amtKor[] = {"", "만", "억", "조", "경"}; // 만, 억, 조, 경
		int MAX = 4;
		int numCnt 	= 0;
		StringBuilder sb = new StringBuilder();
		String amt 	= "";

		if(s == null) amt = "";
		else amt = s.trim();

		if(amt.equalsIgnoreCase("")) return "";
		else numCnt = amt.length();

		String amtTemp = "";

		// i is the place value counted from the right, starting at numCnt-1 for the leftmost
		// character, and substring(numCnt-i-1, numCnt-i) selects that character. For "1234" the
		// loop emits 일천, 이백, 삼십, 사, which gives "일천이백삼십사".
		for(int i = numCnt-1; i >= 0; i--) {
			amtTemp += amtWord[Integer.parseInt(amt.substring(numCnt-i-1, numCnt-i))];
			sb.append(amtWord[Integer.parseInt(amt.substring(numCnt-i-1, numCnt-i))]);
			// The place unit for i%4 is appended only after a nonzero digit, so zeros write
			// neither a digit nor a unit.
			if(Integer.parseInt(amt.substring(numCnt-i-1, numCnt-i)) > 0) sb.append(amtKorTithe[i % MAX]);

			// At the last place of each four-digit group, the group word amtKor[i/4] and s1 are
			// added, but only if amtTemp saw a nonzero digit in that group. For "10000", i=4 adds
			// "일만 ", and the all-zero lower group adds nothing, which gives "일만".
			if( (i % MAX) == 0 && amtTemp.length() > 0) {
				sb.append(amtKor[i / MAX]).append(s1);
				amtTemp = "";
			}
		}
		// Trimming removes the separator left after the final group.
		returnValue = sb.toString().trim();
		return returnValue;
	}
	public static String FHanja(String s) {
		return FHanja(s, " ");
	}
	/**
	 * Uses the same algorithm and input rules as FHangul; only the digit, unit and group tables
	 * differ.
	 */
	public static String FHanja(String s, String s1) {//Digits to Hanja
		String returnValue = "";
		String amtWord[] = {"", "壹", "貳", "\uf96b", "四", "伍", "\uf9d3", "柒", "捌", "玖", };
		String amtKorTithe[] = {"", "\uf973", "伯", "阡"};               //  십 백 천
		String amtKor[] = {"", "萬", "億", "兆", "京"}; // 만, 억, 조, 경
		int MAX = 4;
		int numCnt 	= 0;
		StringBuilder sb = new StringBuilder();
		String amt 	= "";

		if(s == null) amt = "";
		else amt = s.trim();

		if(amt.equalsIgnoreCase("")) return "";
		else numCnt = amt.length();

		String amtTemp = "";

		for(int i = numCnt-1; i >= 0; i--) {
			amtTemp += amtWord[Integer.parseInt(amt.substring(numCnt-i-1, numCnt-i))];
			sb.append(amtWord[Integer.parseInt(amt.substring(numCnt-i-1, numCnt-i))]);
			if(Integer.parseInt(amt.substring(numCnt-i-1, numCnt-i)) > 0) sb.append(amtKorTithe[i % MAX]);
			if( (i % MAX) == 0 && amtTemp.length() > 0) {
				sb.append(amtKor[i / MAX]).append(s1);
				amtTemp = "";
			}
		}
		returnValue = sb.toString().trim();
		return returnValue;
	}
	/**
	 * This method and the wrappers below it through substringBeforeLast forward their arguments
	 * unchanged to LString.
	 */
	public static boolean Contains(String s1, String s2) {
		return LString.contains(s1, s2);
	}
	public static String strEncode(String s1, String s2, int i, boolean b) {
		return LString.strEncode(s1, s2, i, b);
	}
	
	public static String emailNumber(String s1) {
		return LString.emailNumber(s1);
	}
	public static String hpNumber(String s1) {
		return LString.hpNumber(s1);
	}
	public static String juminNumber(String s1) {
		return LString.juminNumber(s1);
	}
	public static String juminNumberD(String s1) {
		return LString.juminNumberD(s1);
	}
	public static String replaceAll(String s1, String s2, String s3) {
		return LString.replaceAll(s1, s2, s3);
	}
	public static String substringAfter(String s1, String s2) {
		return LString.substringAfter(s1, s2);
	}
	public static String substringAfterLast(String s1, String s2) {
		return LString.substringAfterLast(s1, s2);
	}
	public static String substringBefore(String s1, String s2) {
		return LString.substringBefore(s1, s2);
	}
	public static String substringBeforeLast(String s1, String s2) {
		return LString.substringBeforeLast(s1, s2);
	}
	
	// 그룹헤더 스타일 적용
	public static String AutoSizeGroupHeader(String s, ReportExpress report, int groupIndex, String s1) throws Exception {
		// Uses band 0 of the group header.
		return AutoSizeGroupHeader(s, report, groupIndex, 0, s1);
	}
	/**
	 * Looks up the element keyed s1 in band bandIndex of group groupIndex's header and casts it to
	 * RXTextField. A rowCnt of 0 lets the row count come from the field height. Bad indices throw
	 * ArrayIndexOutOfBoundsException, and a non-text element throws ClassCastException.
	 */
	public static String AutoSizeGroupHeader(String s, ReportExpress report, int groupIndex, int bandIndex, String s1) throws Exception {
		return AutoSize(s, (RXTextField)report.getGroups()[groupIndex].getGroupHeaderSection().getBands()[bandIndex].getElementByKey(s1), 0);
	}
	// 그룹푸터 스타일 적용
	public static String AutoSizeGroupFooter(String s, ReportExpress report, int groupIndex, String s1) throws Exception {
		// Uses band 0 of the group footer.
		return AutoSizeGroupFooter(s, report, groupIndex, 0, s1);
	}
	/**
	 * Same lookup as the header variant, but in the group's footer section.
	 */
	public static String AutoSizeGroupFooter(String s, ReportExpress report, int groupIndex, int bandIndex, String s1) throws Exception {
		return AutoSize(s, (RXTextField)report.getGroups()[groupIndex].getGroupFooterSection().getBands()[bandIndex].getElementByKey(s1), 0);
	}
	// 디테일 스타일 적용
	public static String AutoSizeDetails(String s, ReportExpress report, String s1) throws Exception {
		// Uses detail band 0.
		return AutoSizeDetails(s, report, 0, s1);
	}
	/**
	 * Same lookup in the detail section, at band bandIndex.
	 */
	public static String AutoSizeDetails(String s, ReportExpress report, int bandIndex, String s1) throws Exception {
		return AutoSize(s, (RXTextField)report.getDetailSection().getBands()[bandIndex].getElementByKey(s1), 0);
	}
	// 밴드중 스타일 적용
	public static String AutoSize(String s, ReportExpress report, String s1, String s2) throws Exception {
		// A rowCnt of 0 means the row count is derived from the field height.
		return AutoSize(s, report, s1, s2, 0);
	}
	/**
	 * s1 is matched case-insensitively against the fixed band names. "Detail" always resolves to
	 * band 0, so other detail bands need AutoSizeDetails. Any other name is logged at level 1,
	 * which is printed, and then thrown.
	 */
	public static String AutoSize(String s, ReportExpress report, String s1, String s2, Integer rowCnt) throws Exception {
		RXTextField field = null;
		if(s1.equalsIgnoreCase("Detail"))
			field = (RXTextField) report.getDetailSection().getBands()[0].getElementByKey(s2);
		else if(s1.equalsIgnoreCase("Background"))
			field = (RXTextField) report.getBackground().getElementByKey(s2);
		else if(s1.equalsIgnoreCase("ColumnFooter"))
			field = (RXTextField) report.getColumnFooter().getElementByKey(s2);
		else if(s1.equalsIgnoreCase("ColumnHeader"))
			field = (RXTextField) report.getColumnHeader().getElementByKey(s2);
		else if(s1.equalsIgnoreCase("LastPageFooter"))
			field = (RXTextField) report.getLastPageFooter().getElementByKey(s2);
		else if(s1.equalsIgnoreCase("NoData"))
			field = (RXTextField) report.getNoData().getElementByKey(s2);
		else if(s1.equalsIgnoreCase("PageFooter"))
			field = (RXTextField) report.getPageFooter().getElementByKey(s2);
		else if(s1.equalsIgnoreCase("PageHeader"))
			field = (RXTextField) report.getPageHeader().getElementByKey(s2);
		else if(s1.equalsIgnoreCase("Summary"))
			field = (RXTextField) report.getSummary().getElementByKey(s2);
		else if(s1.equalsIgnoreCase("Title"))
			field = (RXTextField) report.getTitle().getElementByKey(s2);
		else {
			log(1, "["+s1+"]는(은) 사용할 수 없는 밴드입니다.");
			throw new Exception("["+s1+"]는(은) 사용할 수 없는 밴드입니다.");
		}
		return AutoSize(s, field, rowCnt);
	}
	// 필드 크기에 들어가는 가장 큰 폰트 크기를 찾아 style 태그로 감싼다
	public static String AutoSize(String s, String fontName, int fontSize, int bold, int width, int height, int rowLimit) throws Exception {
		StringBuilder sb = new StringBuilder();
		int fitWidth = -1;
		int w  = -1;
		log(7, "====================>"+s);
		// Newlines and <br> are both rewritten to <br/>, so the returned markup uses a single
		// break form.
		String oldText = LString.replaceAll(s, "\n", "<br/>");
		oldText = LString.replaceAll(oldText, "<br>", "<br/>");

		String[] rows = LString.split(oldText, "<br/>");
		int rowCnt = rows.length;
		int newFontSize = fontSize;
		// The bounds are taken for "<html>" plus the text as one run, so the prefix and the <br/>
		// markers count toward the measured width.
		String htmlText = "<html>" + oldText;
		// Only the value 1 means bold.
		boolean bFontBold = bold == 1;
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics2d = image.createGraphics();
		
		int cWidth 		= 0;
		int cHeight 	= 0;
		int h 			= 0;
		int px			= 0;
		int newRowCnt	= 0;
		
		// Because the search runs from fontSize down to 2, the first fitting size is the largest
		// one. A fontSize of 1 or less skips the loop entirely and ends in the exception below.
		for (int k = fontSize; k > 1; k--) {
			log(7, "FontName : "+fontName+"FontBold : "+bFontBold);
			log(7, "FontSize : "+k+"FontSize : "+k);
			graphics2d.setFont(new Font(fontName, bFontBold ? Font.BOLD : Font.PLAIN, k));
			FontRenderContext frc = graphics2d.getFontRenderContext();
			Rectangle2D r2D = graphics2d.getFont().getStringBounds(htmlText, frc);
			// Adding .4 before rounding pushes any fraction of .1 or more upward: 11.2 becomes 12,
			// while 11.05 stays 11.
			cHeight = (int)Math.round(r2D.getHeight() + .4f);
			cWidth = (int)Math.round(r2D.getWidth() + .4f);
			log(7, "cHeight : "+cHeight+",cWidth : "+cWidth);

			// A size is considered only when a single line's height fits within the field height.
			h = height - cHeight;
			if(h >= 0) {
				// With rowLimit below 1, the row count is the number of lines of height cHeight
				// that fit; for example, height 40 and cHeight 12 give 3 rows.
				if(rowLimit < 1) newRowCnt = height / cHeight;
				else newRowCnt = rowLimit;
				// px is the width each row needs if the measured width is split evenly across the
				// rows. The size fits only if w is strictly positive: with width 100 and 3 rows,
				// cWidth 270 gives px 90 and w 10, which is accepted, while cWidth 300 gives w 0,
				// so the loop tries a smaller size.
				px = cWidth / newRowCnt;
				w = width - px;

				log(7, "FontSize : "+k+", rowCnt :"+newRowCnt+", FieldWidth :"+width+", FieldHeight :"+height+", TextWidth :"+cWidth+", TextHeight :"+cHeight+", w :"+w+", h :"+h);

				if(w > 0) {
					fitWidth = w;
					newFontSize = k;
					break;
				}
			}else{
				log(7, "[높이가 적은 경우]FontSize : "+k+", rowCnt :"+newRowCnt+", FieldWidth :"+width+", FieldHeight :"+height+", TextWidth :"+cWidth+", TextHeight :"+cHeight+", w :"+w+", h :"+h);
			}

		}

		// fitWidth stays -1 when no size from fontSize down to 2 fits. That case throws rather than
		// returning unstyled text.
		if(fitWidth >= 0) {
			// The result wraps the normalized text, not the "<html>"-prefixed string, for example
			// "<style size='9' >text</style>".
			sb.append("<style size='").append(String.valueOf(newFontSize)).append("' ");
			sb.append(">").append(oldText).append("</style>");
			log(2, sb.toString());
			return sb.toString();
		} else {
			System.err.print("스타일을 지정할 수 있는 최소 폰트 크기를 벗어납니다.");
			throw new Exception("스타일을 지정할 수 있는 최소 폰트 크기를 벗어납니다(수평).");
		}
	}
	/**
	 * Runs the same search, but the area, font name, size and bold flag come from the field.
	 * rowCnt is unboxed in the comparison, so a null value throws NullPointerException.
	 */
	private static String AutoSize(String s, RXTextField field, Integer rowCnt) throws Exception {
		StringBuilder sb = new StringBuilder();
		int fitWidth = -1;
		int w  = -1;
		log(7, "====================>"+s);
		String oldText = LString.replaceAll(s, "\n", "<br/>");
		oldText = LString.replaceAll(oldText, "<br>", "<br/>");

		int newFontSize = 0;
		String htmlText = "<html>" + oldText;
		// The usable width is the field width minus the left and right padding; a field 120 wide
		// with 5 and 5 gives 110. The height is reduced the same way by the top and bottom
		// padding.
		int FieldWidth 	= field.getWidth() - (field.getLineBox().getLeftPadding() + field.getLineBox().getRightPadding());
		int FieldHeight = field.getHeight() - (field.getLineBox().getTopPadding() + field.getLineBox().getBottomPadding());
		
		boolean bFontBold = field.isBold();
		BufferedImage image = new BufferedImage(FieldWidth, FieldHeight, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics2d = image.createGraphics();
		
		int fontSize 	= field.getFontSize();
		newFontSize 	= fontSize;
		String FontName = field.getFontName();
		
		int cWidth 		= 0;
		int cHeight 	= 0;
		int h 			= 0;
		int px			= 0;
		int rowCnt2		= 0;
		
		for (int k = fontSize; k > 1; k--) {
			log(7, "FontName : "+FontName+"FontBold : "+bFontBold);
			log(7, "FontSize : "+k+"FontSize : "+k);
			graphics2d.setFont(new Font(FontName, bFontBold ? Font.BOLD : Font.PLAIN, k));
			FontRenderContext frc = graphics2d.getFontRenderContext();
			Rectangle2D r2D = graphics2d.getFont().getStringBounds(htmlText, frc);
			cHeight = (int)Math.round(r2D.getHeight() + .4f);
			cWidth = (int)Math.round(r2D.getWidth() + .4f);
			log(7, "cHeight : "+cHeight+",cWidth : "+cWidth);

			h = FieldHeight - cHeight;
			if(h >= 0) {
				if(rowCnt < 1) rowCnt2 = FieldHeight / cHeight;
				else rowCnt2 = rowCnt;
				px = cWidth / rowCnt2;
				w = FieldWidth - px;

				log(7, "FontSize : "+k+", rowCnt :"+rowCnt2+", FieldWidth :"+FieldWidth+", FieldHeight :"+FieldHeight+", TextWidth :"+cWidth+", TextHeight :"+cHeight+", w :"+w+", h :"+h);

				if(w > 0) {
					fitWidth = w;
					newFontSize = k;
					break;
				}
			}else{
				log(7, "[높이가 적은 경우]FontSize : "+k+", rowCnt :"+rowCnt2+", FieldWidth :"+FieldWidth+", FieldHeight :"+FieldHeight+", TextWidth :"+cWidth+", TextHeight :"+cHeight+", w :"+w+", h :"+h);
			}

		}

		// The outcome rules match the public overload: a styled string on success, and otherwise
		// stderr output followed by the thrown exception.
		if(fitWidth >= 0) {
			sb.append("<style size='").append(String.valueOf(newFontSize)).append("' ");
			sb.append(">").append(oldText).append("</style>");
			log(2, sb.toString());
			return sb.toString();
		} else {
			System.err.print("스타일을 지정할 수 있는 최소 폰트 크기를 벗어납니다.");
			throw new Exception("스타일을 지정할 수 있는 최소 폰트 크기를 벗어납니다(수평).");
		}
	}
	private static String getTextAlign(RXTextField field) {
		StringBuilder sb = new StringBuilder(); 
		if(!field.getHorizontalAlignmentValue().getName().equalsIgnoreCase("Left")) {
			sb.append("text-align='").append(field.getHorizontalAlignmentValue().getName()).append("' ");
		} 
		if(!field.getVerticalAlignmentValue().getName().equalsIgnoreCase("Top")) {
			sb.append("vertical-align='").append(field.getVerticalAlignmentValue().getName()).append("' ");
		} 
		return sb.toString();
	}
	private static String getPadding(RXTextField field) {
		StringBuilder sb = new StringBuilder();
		if(field.getLineBox().getLeftPadding() != 0) {
			sb.append("padding-left='").append(String.valueOf(field.getLineBox().getLeftPadding())).append("px' ");
		}
		if(field.getLineBox().getRightPadding() != 0) {
			sb.append("padding-right='").append(String.valueOf(field.getLineBox().getRightPadding())).append("px' ");		
		}
		if(field.getLineBox().getTopPadding() != 0) {
			sb.append("padding-top='").append(String.valueOf(field.getLineBox().getTopPadding())).append("px' ");
		}
		if(field.getLineBox().getBottomPadding() != 0) {
			sb.append("padding-bottom='").append(String.valueOf(field.getLineBox().getBottomPadding())).append("px' ");			
		}
		return sb.toString();
	}
	/**
	 * Only levels below 2 are printed. The level 7 traces and level 2 results are discarded, so
	 * among these calls only the unknown-band message at level 1 reaches stdout.
	 */
	private static void log(int logLevel, Object s) {
		if(logLevel < 2) System.out.println(s);
	}
}
