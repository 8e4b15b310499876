/*
 * Copies one lecture's syllabus onto another lecture and finds a likely source lecture for a given
 * target. findOrgSKougi searches the year before the target's year for a lecture that shares the
 * target's subject codes and main instructors, then uses initialize to load that lecture's child
 * collections and their nested associations. copy runs a series of checks on the source and
 * target, collecting errors and warnings in a status set. It only reads, attaches and writes the
 * syllabus when none of those checks recorded anything. The four collaborating DAOs are set
 * through the @DAO setters and must be in place before either public method runs.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SReposet;
import com.belnonex.campus.domain.syllabus.SRepotrgt;
import com.belnonex.campus.domain.syllabus.SYofukshu;
import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusCopyBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDataFileRequest;
import com.belnonex.campus.domain.syllabus.bean.SyllabusUpdateBean;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.dao.SyllabusCopyDAO;
import com.belnonex.campus.domain.syllabus.dao.SyllabusDataDAO;
import com.belnonex.campus.domain.syllabus.dao.SyllabusFileAttachDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 *
 * シラバスコピーDAO(実装)
 *
 */
public class SyllabusCopyDAOImpl extends AbstractHibernateDAO implements
    SyllabusCopyDAO {

  /** SKougiDAO */
  private SKougiDAO skougiDAO;
  /** SyllabusのDAO共通機能 */
  private SylCommonDAO sylCommonDAO;
  /** シラバス本文取得 */
  private SyllabusDataDAO syllabusDataDAO;
  /** シラバス添付ファイル取得 */
  private SyllabusFileAttachDAO syllabusFileAttachDAO;

  /**
   * Returns the first candidate in year, term and lecture-code order that passes the filter below,
   * with its collections loaded, or null when no row qualifies.
   */
  @Override
  public SKougi findOrgSKougi(SKougi trgKougi) {
    // Both lists come from the target's own child sets, and each list decides whether its IN
    // clause and binding are added. An empty list drops that condition entirely.
    List<String> kamokucds = getKamokucds(trgKougi);
    List<Integer> kyosyoids = getKyosyoids(trgKougi);

    StringBuilder hql = new StringBuilder();
    /** HQL(SELECT STATEMENT) */
    hql.append("SELECT kougi ");
    /** HQL(FROM) */
    hql.append("FROM SKougi AS kougi ");
    hql.append("INNER JOIN kougi.SKoukms AS koukm ");
    hql.append("INNER JOIN kougi.SKogitntos AS kogitnto ");
    /** HQL(WHERE) */
    hql.append("WHERE ");
    // The target's year is bound through setProperties from its composite key, so a target year of
    // 5 searches year 4.
    hql.append("kougi.comp_id.risyunen = (:risyunen - 1) ");
    if (!kamokucds.isEmpty()) {
      hql.append("AND koukm.kamokucd IN (:kamokucds) ");
    }
    if (!kyosyoids.isEmpty()) {
      // The instructor condition also requires the row's sytanflg to equal SYTANFLG_ON, so only
      // main-instructor rows match.
      hql.append("AND kogitnto.comp_id.kyosyoid IN (:kyosyoids) ");
      hql.append("AND kogitnto.sytanflg = :sytanflg ");
    }
    hql.append("ORDER BY ");
    hql.append(" kougi.comp_id.risyunen ");
    hql.append(",kougi.comp_id.semekikn ");
    hql.append(",kougi.comp_id.kougicd  ");

    Session session = getSession();
    Query query = session.createQuery(hql.toString());
    // Binds each named parameter whose name matches a property of the target's composite key,
    // including :risyunen.
    query.setProperties(trgKougi.getComp_id());
    if (!kamokucds.isEmpty()) {
      query.setParameterList("kamokucds", getKamokucds(trgKougi));
    }
    if (!kyosyoids.isEmpty()) {
      query.setParameterList("kyosyoids", getKyosyoids(trgKougi));
      query.setString("sytanflg", KubunSyllabus.SYTANFLG_ON.getValue());
    }
    SKougi kougi = null;
    List<SKougi> kougis = query.list();
    // The joins can return the same lecture once per matching child row. The loop stops at the
    // first accepted record, so duplicates do no harm.
    for (SKougi rec : kougis) {
      // A candidate is rejected when the target has no subject codes but the candidate has
      // subjects, or when the target has no main instructors but the candidate has instructor
      // rows.
      if ((kamokucds.isEmpty() && !rec.getSKoukms().isEmpty())
          || (kyosyoids.isEmpty() && !rec.getSKogitntos().isEmpty())) {
        continue;
      }
      kougi = rec;
      // Collections are loaded only for the chosen record, not for every row the query returned.
      initialize(kougi);
      break;
    }
    return kougi;
  }

  /**
   * 科目コードリストの取得
   *
   * @param kougi
   * @return
   */
  protected List<String> getKamokucds(SKougi kougi) {
    List<String> kamokucds = new ArrayList<String>();
    Set<SKoukm> koukms = kougi.getSKoukms();
    for (SKoukm koukm : koukms) {
      kamokucds.add(koukm.getKamokucd());
    }
    return kamokucds;
  }

  /**
   * 教授者IDリストの取得
   *
   * @param kougi
   * @return
   */
  protected List<Integer> getKyosyoids(SKougi kougi) {
    // Only instructor rows whose sytanflg matches SYUKYFLG_ON are collected, so an instructor
    // without that flag never narrows the search.
    List<Integer> kyosyoids = new ArrayList<Integer>();
    Set<SKogitnto> kogitntos = kougi.getSKogitntos();
    for (SKogitnto kogitnto : kogitntos) {
      if (KubunSyllabus.SYUKYFLG_ON.valueEquals(kogitnto.getSytanflg())) {
        kyosyoids.add(kogitnto.getComp_id().getKyosyoid());
      }
    }
    return kyosyoids;
  }

  /**
   * エンティティの SET メンバーの初期化処理。
   *
   * @param kougi
   */
  protected void initialize(SKougi kougi) {
    // A null lecture is ignored, so callers may pass the possibly-null result of a lookup.
    if (kougi != null) {
      boolean isCrclm = false;
      boolean isJknwr = false;
      boolean isKogitnto = false;
      boolean isKogiwrky = false;
      boolean isYofukshu = false;
      /** 初期化する項目リスト */
      List<String> initalizeList = new ArrayList<String>();

      // Each non-empty set is named in one list so that a single HibernateUtil call loads them
      // all. The boolean flags record which sets need their nested associations loaded afterwards.
      if (!isNoneEntitySet(kougi.getSYofukshus())) {
        initalizeList.add("SYofukshus");
        isYofukshu = true;
      }
      if (!isNoneEntitySet(kougi.getSHyokaplys())) {
        initalizeList.add("SHyokaplys");
      }
      if (!isNoneEntitySet(kougi.getSKogisylls())) {
        initalizeList.add("SKogisylls");
      }
      if (!isNoneEntitySet(kougi.getSKougiadds())) {
        initalizeList.add("SKougiadds");
      }
      if (!isNoneEntitySet(kougi.getSKogitntos())) {
        initalizeList.add("SKogitntos");
        isKogitnto = true;
      }
      if (!isNoneEntitySet(kougi.getSKogiwrkies())) {
        initalizeList.add("SKogiwrkies");
        isKogiwrky = true;
      }
      if (!isNoneEntitySet(kougi.getSKoukms())) {
        initalizeList.add("SKoukms");
        isCrclm = true;
      }
      if (!isNoneEntitySet(kougi.getSJknwrs())) {
        initalizeList.add("SJknwrs");
        isJknwr = true;
      }
      if (!isNoneEntitySet(kougi.getSSylluplgs())) {
        initalizeList.add("SSylluplgs");
      }
      if (!isNoneEntitySet(kougi.getSSyllaplys())) {
        initalizeList.add("SSyllaplys");
      }
      if (!isNoneEntitySet(kougi.getSHyokrslts())) {
        initalizeList.add("SHyokrslts");
      }
      if (!isNoneEntitySet(kougi.getSKougibbs())) {
        initalizeList.add("SKougibbs");
      }

      // Loads the top-level collections first, because the loops below walk their elements.
      HibernateUtil.initialize(kougi, initalizeList.toArray(new String[0]));

      // Nested loading runs only for sets that the checks above found non-empty, so no loop
      // iterates a null set.
      if (isJknwr) {
        Set<SJknwr> jknwrs = kougi.getSJknwrs();
        for (SJknwr jknwr : jknwrs) {
          HibernateUtil.initialize(jknwr, new String[] { "SJikkies" });
        }
      }
      if (isKogitnto) {
        Set<SKogitnto> kogitntos = kougi.getSKogitntos();
        for (SKogitnto kogitnto : kogitntos) {
          HibernateUtil.initialize(kogitnto, new String[] { "SKyosy" });
        }
      }
      if (isKogiwrky) {
        Set<SKogiwrky> kogiwrkys = kougi.getSKogiwrkies();
        for (SKogiwrky kogiwrky : kogiwrkys) {
          HibernateUtil.initialize(kogiwrky, new String[] { "SKyosy" });
        }
      }
      if (isCrclm) {
        Set<SKoukm> koukms = kougi.getSKoukms();
        for (SKoukm koukm : koukms) {
          HibernateUtil.initialize(koukm, new String[] { "SCrclm" });
          // Loads the curriculum's SBunyas, which are two levels below the lecture, after the
          // curriculum itself.
          HibernateUtil.initialize(koukm.getSCrclm(),
              new String[] { "SBunyas" });
        }
      }
      // Walks four levels: each SYofukshu's attachments and report settings, each setting's
      // targets, and each target's attachments.
      if (isYofukshu) {
        Set<SYofukshu> yofukshus = kougi.getSYofukshus();
        for (SYofukshu yofukshu : yofukshus) {
          HibernateUtil.initialize(yofukshu, new String[] { "STextatches",
              "SReposets" });
          for (SReposet reposet : yofukshu.getSReposets()) {
            HibernateUtil.initialize(reposet, new String[] { "SRepotrgts" });
            for (SRepotrgt repotrgt : reposet.getSRepotrgts()) {
              HibernateUtil.initialize(repotrgt,
                  new String[] { "SRepoatches" });
            }
          }
        }
      }
    }
  }

  /**
   * set が null またはサイズが0か。
   *
   * @param set 判定対象
   * @return 判定結果
   */
  protected boolean isNoneEntitySet(Set set) {
    // Treats a null set and an empty set the same way.
    return (set == null || set.isEmpty());
  }

  @Override
  public SyllabusCopyBean copy(SyllabusCopyBean bean,
      SyllabusDataFileRequest request) {
    // Collects every failed check instead of stopping at the first one, so the returned bean lists
    // all problems together.
    Set<SyllabusCopyBean.LOG_STATE> status = new HashSet<SyllabusCopyBean
        .LOG_STATE>();

    KougiBean org = bean.getOrgKougi();
    KougiBean trg = bean.getTrgKougi();

    // コピー元がDBに存在し編集可能状態か
    SKougi orgKougi = getSKougiDAO().findTantouKougi(org);
    // A missing source lecture is an error. An existing source lecture is then checked for the
    // uneditable state.
    if (orgKougi == null) {
      status.add(SyllabusCopyBean.LOG_STATE.ERR_ORGKOUGI_NOTFOUND);
    } else if (getSylCommonDAO().isUnedit(orgKougi)) {
      status.add(SyllabusCopyBean.LOG_STATE.ERR_ORGKOUGI_UNEDIT);
    }

    // コピー先がDBに存在し申請中か・申請済か・保存済か・統合中か
    SKougi trgKougi = getSKougiDAO().findTantouKougi(trg);
    if (trgKougi == null) {
      status.add(SyllabusCopyBean.LOG_STATE.ERR_TRGKOUGI_NOTFOUND);
    } else {
      String applyKn = getSylCommonDAO().getApplyKn(trgKougi);
      // The same application state is judged differently. With applications in use, an applied
      // target is an error and a saved one is a warning. Without them, both states only warn.
      if (getSylCommonDAO().isApplyUse()) {
        // 申請使用する場合の申請状況区分チェック
        if (KubunSyllabus.SYLLAPLY_APPLY.valueEquals(applyKn)) {
          status.add(SyllabusCopyBean.LOG_STATE.ERR_TRGKOUGI_APPLY);
        } else if (KubunSyllabus.SYLLAPLY_SAVE.valueEquals(applyKn)) {
          status.add(SyllabusCopyBean.LOG_STATE.WARN_TRGKOUGI_SAVE);
        }
      } else {
        // 申請使用しない場合の申請状況区分チェック
        if (KubunSyllabus.SYLLAPLY_APPLY.valueEquals(applyKn)
            || KubunSyllabus.SYLLAPLY_SAVE.valueEquals(applyKn)) {
          status.add(SyllabusCopyBean.LOG_STATE.WARN_TRGKOUGI_SAVE);
        }
      }
      // コピー先の統合フラグチェック
      SKogisyll kogisyll = getSylCommonDAO().getOneKogisyll(trgKougi);
      // A target without a syllabus row is given an empty merge code instead of being
      // dereferenced, so it passes the merge check.
      String togokn = (kogisyll == null) ? "" : kogisyll.getTogokn();
      if (KubunSyllabus.TOGO_TOGOCHU.valueEquals(togokn)
          || KubunSyllabus.TOGO_TOGOMOTO.valueEquals(togokn)) {
        status.add(SyllabusCopyBean.LOG_STATE.ERR_TRGKOUGI_TOGO);
      }
    }

    // 様式番号チェック
    if (orgKougi != null && trgKougi != null && !bean.isFormnumCopy()
        && !this.getFormnum(orgKougi).equals(this.getFormnum(trgKougi))) {
      // This warning is raised only when both lectures exist and format copying is off. Because
      // both lectures are known to be non-null here, getFormnum is never called on null.
      status.add(SyllabusCopyBean.LOG_STATE.WARN_NOT_EQUAL_FORMNUM);
    }

    // コピー実行
    if (status.isEmpty()) {
      // 元講義のシラバスを取得しコピー先へのデータ更新
      SyllabusMap sylmap = getSyllabusDataDAO().readSyllabus(org, request);

      // コピー先の添付ファイルを更新
      getSyllabusFileAttachDAO().copyFileAttachs(
          trg, org, sylmap, request);

      // This block runs only when the status set is empty, and warnings block it just as errors
      // do. The syllabus map is read from the source lecture, and attachments are copied to the
      // target before the update is written.
      SyllabusUpdateBean update =
          new SyllabusUpdateBean();
      update.setSylmap(sylmap);
      update.setApplyKn(bean.getApplyKn());
      update.setKougiKey(trg);
      // orgKougi cannot be null here, because a missing source would have added a status and
      // skipped this block.
      update.setFormnum(this.getFormnum(orgKougi));
      update.setFormnumCopyFlg(bean.isFormnumCopy());
      // Both flags are set to true, so the update handles file attachments and keeps a backup.
      update.setFileAttachFlg(true);
      update.setBackupFlg(true);

      // The same map that was passed to the attachment copy is written to the target lecture.
      getSyllabusDataDAO().updateSyllabus(update, request);

      status.add(SyllabusCopyBean.LOG_STATE.OK);
    }

    // The status is stored on the caller's bean. After a successful copy it holds only OK, and
    // otherwise it holds the errors and warnings found.
    bean.setLogStatus(status);

    return bean;
  }

  /**
   * 様式番号の取得
   *
   * @param kougi 講義キー情報
   * @return 様式番号
   */
  protected String getFormnum(SKougi kougi) {

    // Reads the format number from the lecture's additional record and its syllabus format.
    SKougiadd kougiadd = this.getSylCommonDAO().getOneKougiadd(kougi);

    // システムデータ不正
    Assert.isTrue(kougiadd != null && kougiadd.getSSyllfrmt() != null,
        "講義追加情報が存在しません。");

    // This dereference relies on the assertion above to rule out a missing additional record or a
    // missing format.
    return kougiadd.getSSyllfrmt().getFormnum();
  }

  /**
   * The getter for this DAO is used inside both copy methods, so the DAO must be injected before
   * either runs.
   */
  @DAO
  public void setSyllabusDataDAO(SyllabusDataDAO dao) {
    this.syllabusDataDAO = dao;
  }

  /**
   * @return syllabusDataDAO
   */
  public SyllabusDataDAO getSyllabusDataDAO() {
    return syllabusDataDAO;
  }

  /**
   * findTantouKougi on this DAO resolves both the source and target keys in copy.
   */
  @DAO
  public void setSKougiDAO(SKougiDAO dao) {
    this.skougiDAO = dao;
  }

  /**
   * skougiDAO の取得
   *
   * @return skougiDAO
   */
  public SKougiDAO getSKougiDAO() {
    return skougiDAO;
  }

  /**
   * This DAO supplies the edit, application, merge and format lookups used by copy and getFormnum.
   */
  @DAO
  public void setSylCommonDAO(SylCommonDAO dao) {
    this.sylCommonDAO = dao;
  }

  /**
   * @return sylCommonDAO
   */
  public SylCommonDAO getSylCommonDAO() {
    return sylCommonDAO;
  }

  /**
   * This DAO is called once in each successful copy to carry the attachments to the target.
   */
  @DAO
  public void setSyllabusFileAttachDAO(SyllabusFileAttachDAO dao) {
    syllabusFileAttachDAO = dao;
  }

  /**
   * @return syllabusFileAttachDAO
   */
  public SyllabusFileAttachDAO getSyllabusFileAttachDAO() {
    return syllabusFileAttachDAO;
  }

}
