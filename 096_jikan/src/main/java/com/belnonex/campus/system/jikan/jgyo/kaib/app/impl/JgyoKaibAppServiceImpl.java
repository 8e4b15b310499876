/*
 * Service side of the timetable split and merge function: it reads the saved meeting conditions
 * for a year and term, and lists the timetable entries that a condition matches. Saved conditions
 * live in an object file. Its name comes from getKaisaiFileName, the same name the batch uses when
 * it writes them, and its id comes from the data file manager under the meeting-condition
 * category. findJikanDetailList folds the DAO's detail rows into one bean per entry, joining
 * teacher and room names in row order. The constructor hands JgyoKaibBatch.class to the generic
 * batch service base class.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.app.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.jikan.jgyo.kaib.app.JgyoKaibAppService;
import com.belnonex.campus.system.jikan.jgyo.kaib.app.JgyoKaibBatch;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JgyoKaibRequest;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanDetailBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanDetailMergeBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KaisaiConditionBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.dao.JgyoKaibDAO;

/**
 * 授業時間割分割・統合のアプリケーションサービス実装クラス。<br>
 * 開催条件は年度・学期ごとにXMLファイル（ファイルカテゴリ「開催条件」）として保存されます。
 */
public class JgyoKaibAppServiceImpl extends GenericBatchApplicationServiceImpl<JgyoKaibRequest, JgyoKaibBatch>
        implements JgyoKaibAppService {

    /** 担当教員・教室名の区切り */
    private static final String SEPARATOR = ", ";

    /** 授業時間割分割・統合DAO */
    private JgyoKaibDAO jgyoKaibDAO;

    /** オブジェクトファイルマネージャ */
    private ObjectFileManager objectFileManager;

    /** データファイルマネージャ */
    private DataFileManager dataFileManager;

    /**
     * コンストラクタ
     */
    public JgyoKaibAppServiceImpl() {
        super(JgyoKaibBatch.class);
    }

    /**
     * 時間割の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JIKANWARI;
    }

    /**
     * 保存されている開催条件を取得します。保存されていない場合は空のリストを返します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.kaib.app.JgyoKaibAppService#findKaisaiConditionList(java.lang.Integer, java.lang.String)
     */
    @SuppressWarnings("unchecked")
    public List<KaisaiConditionBean> findKaisaiConditionList(Integer risyunen, String semekikn) throws Exception {
        // The file id is derived from the category and the year-term file name. If no file with
        // that id exists, the method returns a new empty list instead of failing.
        String fileId = getDataFileManager().getFileId(KubunCommon.FILECATEGORYID_KAISAI_JYOKEN.getValue(),
                getKaisaiFileName(risyunen, semekikn));
        if (!getObjectFileManager().existFile(fileId)) {
            return new ArrayList<KaisaiConditionBean>();
        }
        // The stored object is restored as a raw List, so the element type is not checked here. A
        // null restore also yields an empty list; otherwise the items are copied into a new
        // ArrayList that the caller may change.
        List<KaisaiConditionBean> list = getObjectFileManager().restore(fileId, List.class);
        return list == null ? new ArrayList<KaisaiConditionBean>() : new ArrayList<KaisaiConditionBean>(list);
    }

    /**
     * 開催条件に該当する時間割を、時間割ごとに担当教員・教室をまとめて取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.kaib.app.JgyoKaibAppService#findJikanDetailList(com.belnonex.campus.system.jikan.jgyo.kaib.bean.KaisaiConditionBean)
     */
    public List<JikanDetailMergeBean> findJikanDetailList(KaisaiConditionBean bean) {
        // A LinkedHashMap keeps the entries in the order the DAO first returns them.
        Map<String, JikanDetailMergeBean> map = new LinkedHashMap<String, JikanDetailMergeBean>();
        for (JikanDetailBean detail : getJgyoKaibDAO().findJikanDetailList(bean)) {
            // Rows that share year, term, lecture code and timetable number belong to one entry;
            // for the values 5, A, K1 and 2 the key is 5_A_K1_2.
            String key = detail.getRisyunen() + "_" + detail.getSemekikn() + "_" + detail.getKougicd() + "_"
                    + detail.getJikanNo();
            JikanDetailMergeBean merge = map.get(key);
            // Entry-level fields are taken from the first row of each entry only; later rows only
            // add teachers and rooms.
            if (merge == null) {
                merge = new JikanDetailMergeBean();
                merge.setRisyunen(detail.getRisyunen());
                merge.setSemekikn(detail.getSemekikn());
                merge.setKougicd(detail.getKougicd());
                merge.setJikanNo(detail.getJikanNo());
                merge.setJkikancd(detail.getJkikancd());
                merge.setYobikn(detail.getYobikn());
                merge.setJigencd(detail.getJigencd());
                merge.setRsunamR(detail.getRsunamR());
                map.put(key, merge);
            }
            if (detail.getJkntanto() != null) {
                JikttPK jikttPK = new JikttPK(detail.getRisyunen(), detail.getSemekikn(), detail.getKougicd(),
                        detail.getJikanNo(), detail.getJkntanto());
                // A teacher name is appended only when adding its key returns true, so the name
                // list follows the key collection. A row with no teacher number adds no teacher.
                if (merge.getJikttPKs().add(jikttPK)) {
                    merge.setJikttnams(join(merge.getJikttnams(), detail.getShimeiC()));
                }
            }
            if (detail.getKyositcd() != null) {
                JikkyPK jikkyPK = new JikkyPK();
                jikkyPK.setRisyunen(detail.getRisyunen());
                jikkyPK.setSemekikn(detail.getSemekikn());
                jikkyPK.setKougicd(detail.getKougicd());
                jikkyPK.setJikanNo(detail.getJikanNo());
                jikkyPK.setKyositcd(detail.getKyositcd());
                // Rooms follow the same rule, using the room code and the short room name.
                if (merge.getJikkyPKs().add(jikkyPK)) {
                    merge.setJikkynams(join(merge.getJikkynams(), detail.getKstnamR()));
                }
            }
        }
        return new ArrayList<JikanDetailMergeBean>(map.values());
    }

    /**
     * 開催条件を保存するファイル名を返します。
     *
     * @param risyunen 履修年度
     * @param semekikn 学期
     * @return ファイル名
     */
    public static String getKaisaiFileName(Integer risyunen, String semekikn) {
        // Public and static so that the batch computes the same name when storing. A null term
        // becomes an empty string: year 3 with term S gives JgyoKaib_3_S.xml, and year 3 with no
        // term gives JgyoKaib_3_.xml.
        return "JgyoKaib_" + risyunen + "_" + StringUtils.defaultString(semekikn) + ".xml";
    }

    /**
     * 名称を区切り文字でつなぎます。
     */
    private String join(String names, String name) {
        // A null name counts as an empty string. Joining an empty list with A gives A, and joining
        // A with B gives "A, B".
        String value = StringUtils.defaultString(name);
        return StringUtil.isEmpty(names) ? value : names + SEPARATOR + value;
    }

    /**
     * @return 授業時間割分割・統合DAO
     */
    public JgyoKaibDAO getJgyoKaibDAO() {
        return jgyoKaibDAO;
    }

    /**
     * @param jgyoKaibDAO 授業時間割分割・統合DAO
     */
    @DAO
    public void setJgyoKaibDAO(JgyoKaibDAO jgyoKaibDAO) {
        this.jgyoKaibDAO = jgyoKaibDAO;
    }

    /**
     * @return オブジェクトファイルマネージャ
     */
    public ObjectFileManager getObjectFileManager() {
        return objectFileManager;
    }

    /**
     * @param objectFileManager オブジェクトファイルマネージャ
     */
    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }

    /**
     * @return データファイルマネージャ
     */
    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    /**
     * @param dataFileManager データファイルマネージャ
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }
}
