package org.apache.nutch.analysis;

import java.io.Reader;

import org.apache.hadoop.conf.Configuration;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.standard.StandardAnalyzer;

/**
 * Stand-in for Nutch's document analyzer (org.apache.nutch.analysis.NutchDocumentAnalyzer),
 * which only Nutch releases before 1.3 have and no registry serves. It analyses text with
 * Lucene's own StandardAnalyzer; the configuration is accepted as the original takes it.
 */
public class NutchDocumentAnalyzer extends Analyzer {

    private final Analyzer analyzer = new StandardAnalyzer();

    public NutchDocumentAnalyzer(Configuration conf) {
    }

    public TokenStream tokenStream(String fieldName, Reader reader) {
        return analyzer.tokenStream(fieldName, reader);
    }
}
