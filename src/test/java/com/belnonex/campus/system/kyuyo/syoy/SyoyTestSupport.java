package com.belnonex.campus.system.kyuyo.syoy;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared steps of the bonus and retirement-foundation tests: the output of a finished batch (the user
 * and rows go through GtjiPrintTestSupport and JkhnPrintTestSupport).
 */
public final class SyoyTestSupport {

    private SyoyTestSupport() {
    }

    /** the lines of the data (form data or download file) a finished batch left */
    public static List<String> output(Batst batst) throws Exception {
        List<String> lines = new ArrayList<String>();
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        if (!data.isEmpty()) {
            for (String line : data.trim().split("\r?\n")) {
                lines.add(line);
            }
        }
        return lines;
    }
}
