/*
 * Checks AndyUtils' relative-time texts under a device zone far from GMT, and its multipart
 * helpers on empty, missing and real inputs. The zone is changed JVM-wide inside one test and
 * restored after each test.
 */
package com.evvilix.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;

/** The chat time texts and the multipart request parts the sign-up, profile, group and chat uploads send. */
@RunWith(RobolectricTestRunner.class)
public class AndyUtilsTest {

    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // TimeZone.setDefault affects the whole JVM; without this, later tests would run in
        // Asia/Kolkata.
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void relativeTimeReadsGmtTextAndEpochMillis() {
        // A device zone far from GMT: parsing the server's GMT text in it would be hours off.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        long now = System.currentTimeMillis();

        // The extra 5 s keeps the age clear of the minute boundary. The text drops milliseconds,
        // so the parsed age falls between 304 and 305 s, which is still 5 minutes.
        assertEquals("5 min ago", AndyUtils.getlongtoago(gmt.format(new Date(now - 5 * 60000L - 5000L))));
        assertEquals("3 hours ago", AndyUtils.getlongtoago(gmt.format(new Date(now - 3 * 3600000L - 5000L))));
        // "" + now turns the millis into decimal text; an age near 0 gives "just now".
        assertEquals("just now", AndyUtils.getlongtoagoFromMilliSeconds("" + now));
        // 2 × 86,400,000 + 5,000 = 172,805,000 ms back, just over two days.
        assertEquals("2 days ago", AndyUtils.getlongtoagoFromMilliSeconds("" + (now - 2 * 86400000L - 5000L)));
        assertEquals("", AndyUtils.getlongtoago("not a date"));
        assertEquals("", AndyUtils.getlongtoagoFromMilliSeconds(null));
    }

    @Test
    public void emptyValuesAndPathsGiveNoPart() throws Exception {
        // Empty or null text and a missing file all give null rather than a part.
        assertNull(AndyUtils.makeTextRequestBody(""));
        assertNull(AndyUtils.makeTextRequestBody(null));
        assertNull(AndyUtils.makeImageMultipartParam("", "image"));
        assertNull(AndyUtils.makeImageMultipartParam("/no/such/file.jpg", "image"));

        // A non-ASCII letter checks that the text body is UTF-8 and reads back unchanged.
        RequestBody text = AndyUtils.makeTextRequestBody("héllo");
        Buffer buffer = new Buffer();
        text.writeTo(buffer);
        assertEquals("héllo", buffer.readUtf8());

        File file = File.createTempFile("icon", ".png");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3});
        out.close();
        MultipartBody.Part part = AndyUtils.makeImageMultipartParam(file.getAbsolutePath(), "group_icon");
        String disposition = part.headers().get("Content-Disposition");
        assertTrue(disposition, disposition.contains("name=\"group_icon\""));
        assertTrue(disposition, disposition.contains("filename=\"" + file.getName() + "\""));
        // The part's length equals the three bytes written to the file.
        assertEquals(3, part.body().contentLength());
    }
}
