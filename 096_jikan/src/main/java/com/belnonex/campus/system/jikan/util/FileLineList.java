/*
 * Reads every line of a file, URL, stream or reader into this list once, during construction, and
 * can drop lines that start with a comment mark. All constructors funnel into the Reader one.
 * Streams are decoded with the platform default charset.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.logging.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class FileLineList extends ArrayList<String> implements List<String> {

	private static final long serialVersionUID = 77875785597889159L;

	private static final Logger logger = Logger.getLogger(FileLineList.class);

	public FileLineList(String pathname) throws FileNotFoundException {
		this(new File(pathname));
	}

	public FileLineList(String pathname, String lineCommentMark) throws FileNotFoundException {
		this(new File(pathname), lineCommentMark);
	}

	public FileLineList(File file) throws FileNotFoundException {
		this(new FileInputStream(file));
	}

	public FileLineList(File file, String lineCommentMark) throws FileNotFoundException {
		this(new FileInputStream(file), lineCommentMark);
	}

	public FileLineList(URL url) throws IOException {
		this(url.openStream());
	}

	public FileLineList(URL url, String lineCommentMark) throws IOException {
		this(url.openStream(), lineCommentMark);
	}

	public FileLineList(InputStream iStream) {
		this(new InputStreamReader(iStream));
	}

	public FileLineList(InputStream iStream, String lineCommentMark) {
		this(new InputStreamReader(iStream), lineCommentMark);
	}

	public FileLineList(Reader reader) {
		this(reader, "");
	}

	public FileLineList(Reader reader, String lineCommentMark) {
		// Wraps the reader only when it is not already buffered, so an existing BufferedReader is
		// read directly.
		BufferedReader bReader = (reader instanceof BufferedReader) ? (BufferedReader) reader : new BufferedReader(
				reader);
		try {
			String line = bReader.readLine();
			while (line != null) {
				// A null or empty mark keeps every line. Otherwise a line is dropped only when the
				// mark sits at column zero, so an indented comment line is kept.
				if (lineCommentMark != null && lineCommentMark.length() != 0) {
					if (line.startsWith(lineCommentMark)) {
					} else {
						add(line);
					}
				} else {
					add(line);
				}
				line = bReader.readLine();
			}
		} catch (IOException e) {
			logger.error("", e);
		}
	}
}
