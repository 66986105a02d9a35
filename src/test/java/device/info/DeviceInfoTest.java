package device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.power.DonateConfig;

import org.junit.Test;

/**
 * Every path, command and key DeviceInfo uses is a hidden string ("" here): each check asks the
 * shell about '' and each read gets "", so the results are the empty ones.
 */
public class DeviceInfoTest {
	@Test
	public void hiddenPathsGiveEmptyResults() {
		DeviceInfo info = new DeviceInfo();
		assertFalse(info.hasMarkerFile() || info.hasAlternateMarkerFile() || info.hasExecutableMarker() || info.hasAnyMarker());
		assertEquals("", info.readTruncatedValue());
		assertEquals("", info.readScaledValue());
		assertEquals("", info.buildSummary());
		DonateConfig config = info.parseConfig();
		assertNull(config.label);
		assertEquals(0, config.position);
		assertEquals(0f, config.scale, 0f);
	}
}
