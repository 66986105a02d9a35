/*
 * Checks Caption.toString: it gives the title when that is non-empty, else the subtitle, else an
 * empty string when neither was set.
 */
package app.label;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CaptionTest {
	@Test
	public void titleElseSubtitleElseEmpty() {
		Caption caption = new Caption();
		assertEquals("", caption.toString());
		caption.setSubtitle("sub");
		caption.setTitle("");
		assertEquals("sub", caption.toString());
		caption.setTitle("title");
		assertEquals("title", caption.toString());
	}
}
