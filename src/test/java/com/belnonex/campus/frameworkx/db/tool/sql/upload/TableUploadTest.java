/*
 * Each test gets a fresh room table holding one row, "OLD", created before the test and dropped
 * after it on a connection kept open in between. Uploads run through TableUploadBatch, or through
 * RealTimeTableUploadProcess on a daemon thread, both with TableUploadManagerForPostgreSQL and the
 * same URL. The table is then read back as "cd|nm|capacity|date" strings in room_cd order. CSV
 * files are written as UTF-8 with LF line ends.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TableUploadBatch and RealTimeTableUploadProcess with the PostgreSQL manager, on an in-memory H2 database of
 * the test's own that folds names to lower case as PostgreSQL does, so no PostgreSQL server is needed.
 */
public class TableUploadTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the database alive when the upload code closes its own connections,
     * and every connection to this URL shares it.
     */
    private static final String URL = "jdbc:h2:mem:uploadtest;DATABASE_TO_LOWER=TRUE;DB_CLOSE_DELAY=-1";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Connection keep;

    @Before
    public void createTable() throws Exception {
        keep = DriverManager.getConnection(URL, "sa", "");
        keep.createStatement().execute("CREATE TABLE room (room_cd VARCHAR(4), room_nm VARCHAR(40), capacity INT, open_date DATE)");
        // The OLD row shows whether an upload deleted the rows already in the table.
        keep.createStatement().execute("INSERT INTO room VALUES ('OLD', 'old row', 1, NULL)");
    }

    @After
    public void dropTable() throws Exception {
        keep.createStatement().execute("DROP TABLE room");
        keep.close();
    }

    @Test
    public void batchUploadsTheCsvIntoTheTableNamedByTheFileAfterDeletingAll() throws Exception {
        // The header names are upper case while the columns are lower case, and the file name
        // "room" names the table. Empty CAPACITY and OPEN_DATE values are stored as NULL, and the
        // slash date text is stored as a DATE.
        File csv = csv(tmp.getRoot(), "room.csv", "\"ROOM_CD\",\"ROOM_NM\",\"CAPACITY\",\"OPEN_DATE\"",
            "\"A101\",\"第一講義室\",\"120\",\"2024/04/01\"", "\"B202\",\"ゼミ室\",\"\",\"\"");
        TableUploadBatch batch = batch();
        // With init set, all rows are deleted before loading, which is why OLD is gone in the
        // result.
        batch.setInit(true);

        batch.upload(csv);

        assertEquals(Arrays.asList("A101|第一講義室|120|2024-04-01", "B202|ゼミ室|null|null"), rows());
    }

    @Test
    public void recordsOfAnotherFieldCountAreSkippedAndAFailingRowIsCountedWhileTheOthersAreKept() throws Exception {
        // Worked through: "SHORT" has 2 fields instead of 4 and is skipped. "TOOLONG" is 7
        // characters, over VARCHAR(4), so its insert fails and counts as an error. A101, whose
        // date-time text keeps only the date, and C303 are stored. That gives 3 processed, 2
        // updated and 1 error; the skipped record is not counted.
        File csv = csv(tmp.getRoot(), "data.csv", "\"ROOM_CD\",\"ROOM_NM\",\"CAPACITY\",\"OPEN_DATE\"",
            "\"A101\",\"a\",\"1\",\"2024/04/01 09:30:00\"", "\"SHORT\",\"x\"", "\"TOOLONG\",\"b\",\"2\",\"\"",
            "\"C303\",\"c|d\",\"3\",\"\"");
        File log = new File(tmp.getRoot(), "upload.log");
        TableUploadBatch batch = batch();
        // The table is named explicitly, because the file name "data" names no table.
        batch.setTableName("ROOM");
        // Commit count 1 is set, and the rows before and after the failing row both stay in the
        // table.
        batch.setCommitCount(1);
        // "|" in a value is turned into the line separator, so "c|d" is stored across two lines.
        batch.setConvertStrToLF("|");
        batch.setLogFilePath(log.getPath());

        batch.upload(csv);

        String ls = System.getProperty("line.separator");
        // Init is not set, so the OLD row stays next to the new rows.
        assertEquals(Arrays.asList("A101|a|1|2024-04-01", "C303|c" + ls + "d|3|null", "OLD|old row|1|null"), rows());
        String result = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(result, result.contains("処理件数      3件") && result.contains("更新件数      2件")
            && result.contains("エラー件数    1件"));
    }

    @Test
    public void realTimeProcessUploadsAFileDroppedInTheWatchedFolderAndMovesItToTheWorkFolder() throws Exception {
        File watch = tmp.newFolder("watch");
        File work = new File(tmp.getRoot(), "work");
        RealTimeTableUploadProcess process = new RealTimeTableUploadProcess(URL, "sa", "", "org.h2.Driver",
            watch.getPath(), new TableUploadManagerForPostgreSQL());
        process.setWorkdir(work.getPath());
        process.setInterval(100);
        // Only files ending in "csv" are taken, so notes.txt stays in the watched folder.
        process.addTargetExtention("csv");
        process.setInit(true);
        Thread thread = new Thread(process);
        // Daemon, because nothing here stops the process; otherwise the loop could keep the JVM
        // from exiting.
        thread.setDaemon(true);
        thread.start();

        csv(watch, "notes.txt", "ignored");
        csv(watch, "room.csv", "\"ROOM_CD\",\"ROOM_NM\",\"CAPACITY\",\"OPEN_DATE\"", "\"D404\",\"講堂\",\"300\",\"\"");
        // Polls every 100 ms, up to 100 times (about 10 s), until the work folder exists and holds
        // exactly one file.
        for (int i = 0; i < 100 && !(work.isDirectory() && work.list().length == 1); i++) {
            Thread.sleep(100);
        }

        assertEquals(Arrays.asList("D404|講堂|300|null"), rows());
        // The processed file is moved under a new name: its base name, "_", 14 digits and ".bak".
        assertTrue(work.list()[0].matches("room_\\d{14}\\.bak"));
        assertEquals(Arrays.asList("notes.txt"), Arrays.asList(watch.list()));
        // the watched folder goes away, so the daemon thread finds nothing more for the rest of the run
        new File(watch, "notes.txt").delete();
        watch.delete();
    }

    /**
     * A batch on the same URL and manager as the real-time test, reading its CSV files as UTF-8.
     */
    private TableUploadBatch batch() {
        TableUploadBatch batch = new TableUploadBatch(URL, "sa", "", "org.h2.Driver");
        batch.setManager(new TableUploadManagerForPostgreSQL());
        batch.setEncoding("UTF-8");
        return batch;
    }

    private List<String> rows() throws Exception {
        ResultSet rs = keep.createStatement().executeQuery("SELECT * FROM room ORDER BY room_cd");
        List<String> rows = new ArrayList<String>();
        while (rs.next()) {
            rows.add(rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|" + rs.getString(4));
        }
        return rows;
    }

    /**
     * The lines are joined with "\n" and end with a trailing line feed.
     */
    private static File csv(File dir, String name, String... lines) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        return f;
    }
}
