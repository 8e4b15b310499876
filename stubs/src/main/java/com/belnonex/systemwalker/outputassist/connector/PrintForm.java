package com.belnonex.systemwalker.outputassist.connector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Stand-in for the form-printing connector of the outside print server and its renderer, which
 * can't be had here. Instead of rendering, {@link #PrintOut(FormsFile, PrintProperties)} writes
 * what it is handed (form settings, print properties, then the form data file as is) to a plain
 * file, so print jobs run to their end and their output can be read:
 * <ul>
 * <li>to the output path the caller set (PDF/Excel preview), or else</li>
 * <li>to a new file in the folder named by the system property {@value #DIR_PROPERTY}
 * (default: {@code java.io.tmpdir}/print-out), e.g. for printer output.</li>
 * </ul>
 */
public class PrintForm {

    /** System property naming the folder for output that has no path of its own. */
    public static final String DIR_PROPERTY = "print.stub.dir";

    public void PrintOut(FormsFile formsFile, PrintProperties printProps) throws ConnectorException {
        File out = null;
        for (Map.Entry<Integer, String> entry : printProps.values.entrySet()) {
            if (PrintProperties.OUTPUT_PATH_IDS.contains(entry.getKey())) {
                out = new File(entry.getValue());
            }
        }
        StringBuilder head = new StringBuilder();
        for (Map.Entry<String, Object> entry : formsFile.settings.entrySet()) {
            head.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        for (Map.Entry<Integer, String> entry : printProps.values.entrySet()) {
            head.append("property.").append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        head.append('\n');
        try {
            if (out == null) {
                File dir = new File(System.getProperty(DIR_PROPERTY,
                        new File(System.getProperty("java.io.tmpdir"), "print-out").getPath()));
                dir.mkdirs();
                out = File.createTempFile("print-", ".txt", dir);
            } else {
                out.getAbsoluteFile().getParentFile().mkdirs();
            }
            OutputStream os = new FileOutputStream(out);
            try {
                os.write(head.toString().getBytes(StandardCharsets.UTF_8));
                if (formsFile.dataFile != null) {
                    os.write(Files.readAllBytes(Paths.get(formsFile.dataFile)));
                }
            } finally {
                os.close();
            }
        } catch (IOException e) {
            throw new ConnectorException("could not write print output: " + out, e);
        }
    }
}
