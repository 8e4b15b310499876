/*
 * Builds one Lucene full-text index per year over syllabus XML files and maps search hits back to
 * lecture keys. createIndex covers each year from the SYLUNPRP_UNYOSTNEN property up to
 * SYLUNPRP_REGISTNEN. For each year it indexes the .xml files in that year's folder of the
 * syllabus directory into the same-named folder of the index directory, after cutting out the
 * kougi element. searchKeyword opens one year's index, turns the keywords into a query on the
 * contents field and takes a syllabus code from each hit's file name. It then loads the matching
 * SKogisyll rows and returns their risyunen, semekikn and kougicd as KougiBeans. Both operations
 * use an analyzer built by getAnalyzer. Errors inside their main try blocks are logged and
 * swallowed.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.app.SylKeywordSearchAppService;
import com.belnonex.campus.domain.syllabus.bean.FindSKougiSearchRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;
import com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiSearchDAO;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.io.FileUtils;
import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.lucene.demo.html.HTMLParser;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.nutch.analysis.NutchDocumentAnalyzer;

public class SylKeywordSearchAppServiceImpl implements SylKeywordSearchAppService {
    private static final Logger logger = Logger.getLogger(SylKeywordSearchAppServiceImpl.class);
    /**
     * Charset used to decode each syllabus file while reading it for indexing.
     */
    private static final String CHAR_SET ="UTF-8";
    private DataFileManager dataFileManager;
    private SylCommonDAO commonDAO;
    private SKougiSearchDAO kougiByPagerConditionDAO;
    /**
     * The only DAO the search path uses; it turns the collected syllabus beans into lecture rows.
     */
    private SKogisyllDAO kogisyllDAO;


    /**
     * Once the assertions and analyzer setup pass, this always returns a list and never null. The
     * list is empty when the keywords are blank, nothing matches, or an error occurs before any
     * bean is added.
     */
    public List<KougiBean> searchKeyword(FindSKougiSearchRequest param) {
        logger.debug("SylKeywordSearchAppServiceImpl.searchKeyword #start");
        Assert.notNull(param);
        Assert.notNull(param.getNendo());
        Assert.notNull(param.getKeywords());
        Assert.notNull(param.getSearchKeywordFlg());
        Assert.notNull(dataFileManager, "データファイル管理サービスが生成されていません");
        String sylDir = getDataFileManager().getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_SYLLABUS_DIR.getValue());
        String idxPath = getDataFileManager().getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_SYLLABUS_INDEX_DIR.getValue());
        // Each year has its own index subfolder named by the nendo string, the same layout
        // createIndex writes, so a year that was never indexed cannot be searched.
        idxPath = idxPath + "/" + param.getNendo();
        NutchDocumentAnalyzer analyzer = getAnalyzer();
        Hits hits = null;
        IndexReader idxReader = null;
        IndexSearcher searcher = null;
        List<KougiBean> kougiBeanList = new ArrayList<KougiBean>();
        try {
            idxReader = IndexReader.open(idxPath);
            searcher = new IndexSearcher(idxReader);
            String searchValue = createSearchValue(param.getKeywords(),param.getSearchKeywordFlg());
            // Keywords made only of spaces or ideographic spaces give an empty string, so no query
            // runs and the empty list is returned.
            if (!StringUtil.isEmpty(searchValue)) {
                // Only the contents field is searched; it holds the parsed file text, while title
                // is indexed but not queried here.
                Query query = QueryParser.parse(searchValue, "contents", analyzer);
                hits = searcher.search(query);
                logger.debug("全文検索結果[%d]", new Object[] { hits.length() });

                // 検索結果よりシラバスBeanリストを作成する
                List<SyllabusBean> syllabusBeanList = new ArrayList<SyllabusBean>();
                // Each hit becomes a pair of the requested year and its file base name. parseInt
                // throws on a non-numeric nendo, and the catch below only logs it.
                for (int i = 0; i < hits.length(); i++) {
                    Document doc = hits.doc(i);
                    String path = doc.get("path");
                    String syllCd = getSyllCd(path);
                    syllabusBeanList.add(new SyllabusBean(Integer.parseInt(param.getNendo()), syllCd));
                }
                //一つ以上データあれば、DB検索する
                if (syllabusBeanList.size() > 0) {
                    //講義DBと紐付け
                    List<SKogisyll> sKogisyllList = kogisyllDAO.findSKogisyllsBySyllabusBean(syllabusBeanList);

                    //講義情報よりキーを保持
                    for(SKogisyll kogisyll : sKogisyllList) {
                        // Only the three parts of the composite key are copied; every other
                        // KougiBean property stays at its default.
                        KougiBean kougiBean = new KougiBean();
                        kougiBean.setIntRisyunen(kogisyll.getComp_id().getRisyunen());
                        kougiBean.setSemekikn(kogisyll.getComp_id().getSemekikn());
                        kougiBean.setKougicd(kogisyll.getComp_id().getKougicd());
                        kougiBeanList.add(kougiBean);
                        logger.debug("■講義Bean[%s]", kougiBean.toString());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, for example an index folder that cannot be opened, is logged, and
            // whatever has already been added to the list is returned.
            logger.debug(e, e.getMessage());
            logger.error("■キーワード検索に失敗しました[%s]", new Object[] { sylDir });
        } finally {
            try {
                if (idxReader != null) {
                    idxReader.close();
                }
                if (searcher != null) {
                    searcher.close();
                }
            } catch (IOException e) {
                // Close failures are logged only and do not change the returned list.
                logger.debug("■予期しないエラー");
            }
        }
        logger.debug("SylKeywordSearchAppServiceImpl.searchKeyword #end");
        return kougiBeanList;
    }

    /**
     * Rebuilds each year's index from scratch.
     */
    public void createIndex() {
        logger.debug("SylKeywordSearchAppServiceImpl.createIndex #start");
        Assert.notNull(dataFileManager, "データファイル管理サービスが生成されていません");
        String sylDir = getDataFileManager().getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_SYLLABUS_DIR.getValue());
        String idxPath = getDataFileManager().getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_SYLLABUS_INDEX_DIR.getValue());
        // Both properties must parse as integers; these calls sit outside the try block, so a bad
        // value throws to the caller before any index is touched.
        Integer unyounen = Integer.parseInt(SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_UNYOSTNEN.getValue()));
        Integer regstnen = Integer.parseInt(SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_REGISTNEN.getValue()));
        NutchDocumentAnalyzer analyzer = getAnalyzer();

        IndexWriter writer = null;
        try {
            // The range is inclusive: a start of 5 and an end of 7 visits folders 5, 6 and 7. A
            // year whose syllabus folder is missing is skipped, and its index is left as it was.
            for (int i = unyounen; i <= regstnen; i++) {
                File nendodir = new File(sylDir + "/" + i);
                if (nendodir.isDirectory()) {
                    // 年度毎にIndexディレクトリを作成する
                    File idxDir = new File(idxPath + "/" + i);
                    // An existing index folder is deleted, and the writer below, opened with
                    // create set to true, builds a new index there, so old segments never mix with
                    // new ones.
                    if (!idxDir.exists()) {
                        idxDir.mkdirs();
                    } else {
                        FileUtils.deleteDirectory(idxDir);
                    }
                    // 前年度のIndexを確定してから次のWriterを作成する
                    if (writer != null) {
                        writer.optimize();
                        writer.close();
                        // Setting the writer to null keeps the finally block from closing an
                        // already closed writer. Only one writer is open at a time.
                        writer = null;
                    }
                    writer = new IndexWriter(idxDir, analyzer, true);
                    File[] syldatas = nendodir.listFiles();
                    for (File syldata : syldatas) {
                        // Only regular files whose path ends in .xml are indexed; subfolders and
                        // other files are ignored.
                        if(syldata.isFile() && syldata.getPath().endsWith(".xml")){
                            Document doc = getHTMLDocument(syldata,CHAR_SET);
                            writer.addDocument(doc);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e, e.getMessage());
            logger.error("■キーワード検索用のインデックス作成に失敗しました[%s]", new Object[] { sylDir });
        } finally {
            try {
                // The last open writer is optimized and closed here, both after success and after
                // an error.
                if (writer != null) {
                    writer.optimize();
                    writer.close();
                }
            } catch (IOException e) {
                logger.error("■予期しないエラーが発生", new Object[0]);
            }
        }
        logger.debug("SylKeywordSearchAppServiceImpl.createIndex #end");
    }

    /**
     * Builds a new Hadoop Configuration and analyzer on each call. The site file is added after
     * the default file, so its values override the defaults.
     */
    protected NutchDocumentAnalyzer getAnalyzer() {
        logger.debug("SylKeywordSearchAppServiceImpl.getAnalyzer #start");
        Assert.notNull(dataFileManager, "データファイル管理サービスが生成されていません");
        String nutchDefXmlPath = getDataFileManager().getDataFileDirPathByFileCategoryId(
            KubunCommon.FILECATEGORYID_NUTCH_DEF_PATH.getValue());
        String nutchSiteXmlPath = getDataFileManager().getDataFileDirPathByFileCategoryId(
            KubunCommon.FILECATEGORYID_NUTCH_SITE_PATH.getValue());
        Configuration conf = new Configuration();
        conf.addResource(new Path(nutchDefXmlPath));
        conf.addResource(new Path(nutchSiteXmlPath));
        NutchDocumentAnalyzer analyzer = new NutchDocumentAnalyzer(conf);
        logger.debug("SylKeywordSearchAppServiceImpl.getAnalyzer #end");
        return analyzer;
    }

    // HTMLファイルからLuceneのdocumentを作成する
    protected static Document getHTMLDocument(File file,String charset) throws Exception {
      ByteArrayInputStream is = null;
      Document document = new Document();

      try {
        is = new ByteArrayInputStream(getFileByte(file,charset));
        HTMLParser htmlparser = new HTMLParser(is);
        document.add(Field.UnIndexed("path",file.getPath()));
        document.add(Field.Text("contents",htmlparser.getReader()));
        document.add(Field.UnIndexed("summary",htmlparser.getSummary()));
        document.add(Field.Text("title",htmlparser.getTitle()));
      } finally {
        if (is != null){
            is.close();
        }
      }
      return document;
    }

    // ファイルからTagがKOUGIを除去したファイルのbyte配列を作成する
    protected static byte[] getFileByte(File syllabusFile ,String charset) {
        StringBuilder ret = new StringBuilder();
        FileInputStream is = null;
        InputStreamReader in = null;
        try {
            is = new FileInputStream(syllabusFile);
            in = new InputStreamReader(is, charset);
            StringBuilder sb = new StringBuilder();
            int contents;
            while ((contents = in.read()) != -1) {
                sb.append((char) contents);
            }
            String value = sb.toString();

            int start = value.indexOf("<kougi>");
            int end = value.indexOf("</kougi>");

            ret.append(value.substring(0, start));
            ret.append(value.substring(end + "</kougi>".length()));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception ex) {

            }
        }

        return ret.toString().getBytes();
    }

    /**
     * Takes the text between the last path separator and the last dot. For example,
     * "dir\5\AB12.xml" gives "AB12", because backslashes are turned into slashes before the
     * separator is searched for.
     */
    protected String getSyllCd(String path) {
        int start = path.replace('\\', '/').lastIndexOf('/') +1;
        int end =  path.lastIndexOf(".");
        String syllcd =  path.substring(start, end);
        logger.debug("■syllcd[%s]", new Object[]{ syllcd });
        return syllcd;
    }

    /**
     * Splits keywords on ASCII spaces and ideographic spaces. With the AND flag each term gets a
     * leading '+', which makes it required in Lucene query syntax. For example, "math physics"
     * becomes "+math +physics" with AND, and stays "math physics", where any term may match,
     * otherwise.
     */
    protected String createSearchValue(String keywords,String searchCondition) {
        StringTokenizer st = new StringTokenizer(keywords, " \u3000");
        String spChar = "";
        if(searchCondition.equals(KubunSyllabus.SYLSEARCH_KEYWORD_AND.getValue())){
            spChar = "+";
        }
        StringBuilder sb = new StringBuilder();
        while (st.hasMoreTokens()) {
            // A separator goes in only before the second and later tokens, so the string never
            // starts with a space.
            if(!StringUtil.isEmpty(sb.toString())){
                sb.append(" ");
            }
            sb.append(spChar);
            sb.append(st.nextToken());
        }
        logger.debug("■keyword[%s]", new Object[]{sb.toString()});
        return sb.toString();
    }

    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    /**
     * Must be called before searchKeyword, createIndex or getAnalyzer, each of which asserts that
     * this manager is set.
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }

    @DAO
    public void setDao(SylCommonDAO commonDAO) {
        this.commonDAO = commonDAO;
    }

    @DAO
    public void setSKougiByPagerConditionDAO(SKougiSearchDAO kougiByPagerConditionDAO) {
        this.kougiByPagerConditionDAO = kougiByPagerConditionDAO;
    }

    /**
     * Injects the DAO that searchKeyword uses to find lecture rows from syllabus codes.
     */
    @DAO
    public void setKogisyllDAO(SKogisyllDAO kogisyllDAO) {
        this.kogisyllDAO = kogisyllDAO;
    }

    public SylCommonDAO getDao() {
        return commonDAO;
    }

    public SKougiSearchDAO getSKougiByPagerConditionDAO() {
        return kougiByPagerConditionDAO;
    }

    public SKogisyllDAO getKogisyllDAO() {
        return kogisyllDAO;
    }
}
