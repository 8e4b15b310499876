/*
 * Abstract test base that runs a download batch and compares its data rows with an expected CSV
 * resource stored beside the test class. setUp wires a definition factory to a
 * MockDataFileManager, so download definitions and data files are resolved as classpath resources
 * relative to the concrete test class. A request is built in a fixed order: the XML definition is
 * loaded first, then the find request is read from the UI manager class that the definition names.
 * assertEqualsDownloadData checks that the batch ended normally and compares the data row by row
 * and cell by cell. tearDown removes csv and log files.
 */
package com.belnonex.campus.frameworkx.download.test;

import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.frameworkx.batch.test.AbstractDataFileBatchTestCase;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.impl.DownloadDefinitionFactoryImpl;
import com.belnonex.campus.frameworkx.file.impl.EmptyDataFileManagerImpl;

import java.io.File;
import java.io.Serializable;
import java.net.URL;
import java.util.List;

/**
 * 
 * CSVバッチテスト
 * 
 * 
 */
public abstract class DownloadBatchJoinTestCase<M, R extends Serializable> extends AbstractDataFileBatchTestCase {
	/**
	 * Created in setUp and used by getDownloadDefinition, so subclasses must call super.setUp()
	 * before building requests.
	 */
	private DownloadDefinitionFactoryImpl factory;
	private MockDataFileManager fileManager;
	/**
	 * When non-null, any expected cell whose text equals this value is not compared, which allows
	 * columns such as timestamps to vary.
	 */
	private String skipString;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		factory = new DownloadDefinitionFactoryImpl();
		fileManager = new MockDataFileManager();
		fileManager.setTestClass(getClass());
		factory.setDataFileManager(fileManager);
	}

	protected Long executeBatch(Serializable request) {
		return super.executeBatch(((DownloadRequest) request).getDownloadDefinition().getDownloadClassName(), request);
	}

	protected DownloadRequest createDownloadRequest() throws Exception {
		DownloadRequest request = new DownloadRequest();
		request.setDownloadDefinition(getDownloadDefinition(null));
		request.setFindRequest(getFindRequest(request));
		return request;
	}

	protected DownloadRequest createDownloadRequest(String suffix) throws Exception {
		DownloadRequest request = new DownloadRequest();
		request.setDownloadDefinition(getDownloadDefinition(suffix));
		request.setFindRequest(getFindRequest(request));
		return request;
	}

	/**
	 * Falls back to an empty DownloadDefinition when getExtensionName yields an empty name, so the
	 * factory is queried only with a real resource name.
	 */
	protected DownloadDefinition getDownloadDefinition(String suffix) throws Exception {
		DownloadDefinition downloadDefinition = new DownloadDefinition();

		String extensionName = getExtensionName(suffix);
		if (StringUtil.notEmpty(extensionName)) {
			downloadDefinition = factory.getDownloadDefinition(extensionName);
		}
		return downloadDefinition;
	}

	/**
	 * With no suffix this returns "xml". With suffix "2" it returns "2.xml", unless the
	 * lower-cased simple class name already ends in ".2.xml". The factory resolves the returned
	 * name relative to the test class through the mock manager.
	 */
	protected String getExtensionName(String suffix) throws Exception {
		String xmlName = getClass().getSimpleName();
		if (StringUtil.notEmpty(suffix)) {
			final String ext = ".xml";
			if (!xmlName.toLowerCase().endsWith("." + String.format("%s%s", suffix, ext))) {
				return String.format("%s%s", suffix, ext);
			}
		} else if (!xmlName.toLowerCase().endsWith(".xml")) {
			return "xml";
		}
		return "";
	}

	/**
	 * Instantiates the class named by the definition's UI class name. It returns null when no name
	 * is set.
	 */
	protected M getDownloadManager(DownloadDefinition downloadDefinition) {
		M downloadManager = null;
		if (StringUtil.notEmpty(downloadDefinition.getUIClassName())) {
			String manager = downloadDefinition.getUIClassName();
			downloadManager = (M) ObjectUtil.getInstance(manager, Object.class);
		}
		return downloadManager;
	}

	protected R getFindRequest(DownloadRequest request) {
		// Reads the manager's findRequest property as a Serializable and casts it to R. The
		// request must already hold its definition, which is why the create methods set the
		// definition first.
		return (R) PropertyUtil.getProperty(getDownloadManager(request.getDownloadDefinition()), "findRequest", Serializable.class, true);
	}

	protected void setSkipString(String skipString) {
		this.skipString = skipString;
	}

	/**
	 * File manager that maps each file id directly to a resource next to the test class, so
	 * batches read test fixtures instead of managed storage.
	 */
	protected static final class MockDataFileManager extends EmptyDataFileManagerImpl {
		private Class<? extends Object> testClazz;

		public void setTestClass(Class<? extends Object> cls) {
			testClazz = cls;
		}

		public Class<? extends Object> getTestClass() {
			return testClazz;
		}

		@Override
		public String getAbsoluteDataFilePath(String fileId) throws IllegalArgumentException {
			// The file id is used as a resource name relative to the test class, then converted
			// from a URL to an absolute file path.
			URL downloadFileURL = ResourceUtil.getURL(getTestClass(), fileId);
			File downloadFile = URLUtil.urlToFile(downloadFileURL);
			return downloadFile.getAbsolutePath();
		}

		@Override
		public String getFileId(String fileCategoryId, String fileName) throws IllegalArgumentException {
			// The category is ignored and the bare file name becomes the id, which lets
			// getAbsoluteDataFilePath find it as a resource.
			return fileName;
		}
	}

	protected void assertEqualsDownloadData(Long batchId) throws Exception {
		assertEqualsDownloadData(batchId, null);
	}

	protected void assertEqualsDownloadData(Long batchId, String suffix) throws Exception {
		checkNormalEndState(batchId);
		URL dataURL = null;
		if (StringUtil.notEmpty(suffix)) {
			// Suffix "2" loads the expected resource "2.csv"; with no suffix the resource name is
			// just "csv".
			dataURL = ResourceUtil.getURL(getClass(), String.format("%s.%s", suffix, "csv"));
		} else {
			dataURL = ResourceUtil.getURL(getClass(), "csv");
		}
		List<List<String>> expectedDataList = CSVReader.getCSVReaderByStream(dataURL.openStream()).read();

		List<List<String>> actualDataList = getActualDataList(batchId);
		// Row counts must match first, so the indexed loops below never read past the end of
		// actualDataList.
		assertEquals(expectedDataList.size(), actualDataList.size());
		for (int i = 0; i < expectedDataList.size(); i++) {
			List<String> expectedData = expectedDataList.get(i);
			List<String> actualData = actualDataList.get(i);
			assertEquals(expectedData.size(), actualData.size());
			for (int j = 0; j < expectedData.size(); j++) {
				if (skipString == null || !(expectedData.get(j).equals(skipString))) {
					assertEquals(expectedData.get(j), actualData.get(j));
				}
			}
		}
	}

	@Override
	protected void tearDown() throws Exception {
		// Deletes the csv and log data files left by the batch before the base class tears down.
		getBatchManager().deleteAllDataFile("csv", "log");
		super.tearDown();
	}
}
