/*
 * Creates a ROOM table once for the class in a named in-memory H2 database. Each test writes an
 * SQL definition file into a temporary folder, runs DBDownloader.execute on it and reads the CSV
 * back with CSVReader. A definition gives connection settings either directly (db.url, db.driver
 * and the rest) or through a db.conf properties file on the classpath, together with an optional
 * <columns> header and the query. Failures show up as exceptions whose error codes are checked.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.ResourceNotExistException;
import com.belnonex.campus.framework.util.exception.CampusRuntimeException;
import com.belnonex.campus.frameworkx.db.tool.DatabaseAccessException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * DBDownloader: an SQL definition file (SQLConfigurationBuilder.rule.xml) runs its query on the test's own
 * in-memory database and writes the rows to CSV.
 */
public class DBDownloaderTest {

    /**
     * Kept open for the whole class. DB_CLOSE_DELAY=-1 keeps the database alive, so DBDownloader
     * can open its own connection to the same name without the option and see the table.
     */
    private static Connection keep;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void createTable() throws Exception {
        keep = DriverManager.getConnection("jdbc:h2:mem:dbtooltest;DB_CLOSE_DELAY=-1", "sa", "");
        Statement st = keep.createStatement();
        st.execute("CREATE TABLE ROOM (ROOM_CD VARCHAR(10), ROOM_NM VARCHAR(40), CAPACITY INT)");
        // The second room name holds a line feed; the second test uses it to check the line-feed
        // conversion.
        st.execute("INSERT INTO ROOM VALUES ('A101', '第一講義室', 120), ('B202', 'ゼミ室\n(旧)', 12)");
    }

    @AfterClass
    public static void dropTable() throws Exception {
        // The database stays alive until the JVM exits because of DB_CLOSE_DELAY=-1, so the table
        // is dropped to leave nothing behind for later test classes.
        keep.createStatement().execute("DROP TABLE ROOM");
        keep.close();
    }

    @Test
    public void downloadWritesTheRowsOfTheQueryToTheCsvFileOfTheDefinition() throws Exception {
        File csv = new File(tmp.getRoot(), "room.csv");
        // The two <columns> names are written as the header row in place of the selected column
        // names.
        String def = definition("<property name=\"csv.file\" value=\"" + csv.getPath() + "\"/>"
            + "<property name=\"db.url\" value=\"jdbc:h2:mem:dbtooltest\"/>"
            + "<property name=\"db.username\" value=\"sa\"/><property name=\"db.password\" value=\"\"/>"
            + "<property name=\"db.driver\" value=\"org.h2.Driver\"/>",
            "<columns><column name=\"教室\"/><column name=\"定員\"/></columns>",
            "SELECT ROOM_CD, CAPACITY FROM ROOM ORDER BY ROOM_CD");

        // execute returns the path of the CSV it wrote; without an output folder set, that is
        // csv.file exactly as given.
        assertEquals(csv.getPath(), new DBDownloader().execute(def));

        // Every value is read back as text, so CAPACITY 120 comes back as "120".
        assertEquals(Arrays.asList(Arrays.asList("教室", "定員"), Arrays.asList("A101", "120"), Arrays.asList("B202", "12")),
            CSVReader.getCSVReaderByFilePath(csv.getPath()).read());
    }

    @Test
    public void dbConfFileOnTheClasspathWithoutPasswordAndOutputDirKeepingOnlyTheFileName() throws Exception {
        // csv.file has a folder part, and db.conf gives no password property.
        String def = definition("<property name=\"csv.file\" value=\"elsewhere/room.csv\"/>"
            + "<property name=\"db.conf\" value=\"dbtooltest/db.properties\"/>",
            "", "SELECT ROOM_NM FROM ROOM ORDER BY ROOM_CD");
        DBDownloader downloader = new DBDownloader();
        File dir = new File(tmp.getRoot(), "out");
        downloader.setOutputCSVDir(dir.getPath());
        // Each line feed inside a value becomes "/", so the stored room name is written with "/"
        // between its two lines.
        downloader.setConvertLFto("/");

        String path = downloader.execute(def);

        // With an output folder set, only the file name "room.csv" is kept from csv.file, and the
        // returned path is absolute.
        assertEquals(new File(dir, "room.csv").getAbsolutePath(), path);
        // no <columns>: the header comes from the result set; line feeds in values are converted
        List<List<String>> rows = CSVReader.getCSVReaderByFilePath(path).read();
        assertEquals(Arrays.asList(Arrays.asList("ROOM_NM"), Arrays.asList("第一講義室"), Arrays.asList("ゼミ室/(旧)")), rows);
    }

    @Test
    public void missingDefinitionFileAndUnknownDriverAreRefused() throws Exception {
        try {
            // A definition file that does not exist is refused with ResourceNotExistException
            // carrying FD-00004.
            new DBDownloader().execute(new File(tmp.getRoot(), "none.xml").getPath());
            fail();
        } catch (ResourceNotExistException e) {
            assertEquals("FD-00004", code(e));
        }
        String def = definition("<property name=\"csv.file\" value=\"x.csv\"/>"
            + "<property name=\"db.url\" value=\"jdbc:none:x\"/><property name=\"db.username\" value=\"sa\"/>"
            + "<property name=\"db.password\" value=\"\"/><property name=\"db.driver\" value=\"no.such.Driver\"/>",
            "", "SELECT 1 FROM DUAL");
        try {
            // A driver class that cannot be found gives DatabaseAccessException with FD-00001.
            new DBDownloader().execute(def);
            fail();
        } catch (DatabaseAccessException e) {
            assertEquals("FD-00001", code(e));
        }
    }

    /**
     * Both exceptions checked above are CampusRuntimeExceptions, so one helper reads the code of
     * either.
     */
    private static String code(CampusRuntimeException e) {
        return e.getErrorCode();
    }

    /**
     * Writes a sql-configuration document into a new temporary file and returns its path. The
     * arguments are pasted in without escaping, so they must be well-formed XML fragments.
     */
    private String definition(String env, String columns, String sql) throws Exception {
        File f = tmp.newFile();
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<sql-configuration><env>" + env + "</env>" + columns
            + "<sql>" + sql + "</sql></sql-configuration>\n";
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }
}
