package com.belnonex.systemwalker.outputassist.connector;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the form-printing connector of the outside print server (not available here).
 * Only records the form settings it is handed, so that {@link PrintForm} can write them out.
 */
public class FormsFile {

    final Map<String, Object> settings = new LinkedHashMap<String, Object>();

    String dataFile;

    public FormsFile(String assetsDir) throws ConnectorException {
        settings.put("assetsDir", assetsDir);
    }

    public void setDataFile(String dataFile, int encoding) throws ConnectorException {
        this.dataFile = dataFile;
        settings.put("dataFile", dataFile);
        settings.put("dataFileEncoding", encoding);
    }

    public void setFileType(int fileType) throws ConnectorException {
        settings.put("fileType", fileType);
    }

    public void setScriptFile(String scriptFile) throws ConnectorException {
        settings.put("scriptFile", scriptFile);
    }

    public void setGrpOut(int grpOut) throws ConnectorException {
        settings.put("grpOut", grpOut);
    }

    public void setGrpDelimitMode(int grpDelimitMode) throws ConnectorException {
        settings.put("grpDelimitMode", grpDelimitMode);
    }

    public void setGrpDelimit(String grpDelimit) throws ConnectorException {
        settings.put("grpDelimit", grpDelimit);
    }

    public void setLcForm(String lcForm) throws ConnectorException {
        settings.put("lcForm", lcForm);
    }

    /** Nothing is held open, so there is nothing to release. */
    public void cleanup() throws ConnectorException {
    }
}
