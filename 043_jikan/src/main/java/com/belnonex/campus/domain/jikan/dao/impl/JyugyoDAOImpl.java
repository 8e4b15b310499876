/*
 * Maintains the schedule data behind timetable slots (JIKANTBL, also reached as the Jikan entity).
 * It expands slots into intermediate schedule rows, facility reservations with their detail rows,
 * and timetable entries. It also moves schedule rows between their live and history tables, and
 * deletes schedule, message and class-management rows, either by request filters or because their
 * slot no longer exists. The work runs through native SQL held in constants and extended with
 * date-type joins and filter fragments, through HQL built with HQLUtil, and through the six
 * injected per-table DAOs for entity-level creates and deletes. Large id sets are cut into chunks
 * before binding, by SQL_IN_MAX (1000) for IN clauses or by the environment value from
 * getMaxCount. Many steps depend on order: ids and group keys are read before the rows holding
 * them are deleted, child rows go before parents, and rows that later statements join on are
 * inserted first.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KJgyhs;
import com.belnonex.campus.domain.KJgysh;
import com.belnonex.campus.domain.KStyyh;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleHistoryTreeBean;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleTreeBean;
import com.belnonex.campus.domain.jikan.bean.JyugyoExpandRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.jikan.bean.SisetuReserveResponse;
import com.belnonex.campus.domain.jikan.dao.JyugyoDAO;
import com.belnonex.campus.domain.jikan.dao.KJgyhsDAO;
import com.belnonex.campus.domain.jikan.dao.KJgyshDAO;
import com.belnonex.campus.domain.jikan.dao.KStyyhDAO;
import com.belnonex.campus.domain.jikan.dao.KStyykDAO;
import com.belnonex.campus.domain.jikan.dao.KStyymDAO;
import com.belnonex.campus.domain.jikan.dao.KYykktDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;

/**
 * {@link JyugyoDAO}の実装クラス.
 */
public class JyugyoDAOImpl extends AbstractHibernateDAO implements JyugyoDAO {

    /**
     * メッセージテーブルのリンク切れデータ削除SQL.
     */
    protected static final String DELETE_NO_LINK_SQL_MESSG = "  update MESSGTBL SET DELETFLG = :deletflg, UPDATENO = UPDATENO+1,  UPDATEDY = sysdate  where messg_id in ((  select msg.messg_id as messgId from MESSGTBL msg inner join p_kmjkntbl pmsg on (msg.messg_id = pmsg.messg_id) where pmsg.risyunen = :risyunen and msg.deletflg <> :deletflg and not exists(  select * from JIKANTBL jkn  where pmsg.risyunen = jkn.risyunen and pmsg.semekikn = jkn.semekikn and  pmsg.kougicd = jkn.kougicd and pmsg.jikan_no = jkn.jikan_no ))) ";

    /**
     * 配信メッセージテーブルのリンク切れデータ削除SQL.
     */
    protected static final String DELETE_NO_LINK_SQL_HSMSG = "  update HSMSGTBL msg SET DELETFLG = :deletflg, UPDATENO = UPDATENO+1,  UPDATEDY = sysdate  where msg.risyunen = :risyunen and msg.deletflg <> :deletflg and not exists(  select * from JIKANTBL jkn  where msg.risyunen = jkn.risyunen and msg.semekikn = jkn.semekikn and  msg.kougicd = jkn.kougicd and msg.jikan_no = jkn.jikan_no ) ";

    /**
     * 授業管理テーブルのリンク切れデータ削除SQL.
     */
    protected static final String DELETE_NO_LINK_SQL_JGKNR = "  delete from JGKNRTBL where JGKNR_NO in (  select distinct JGKNR_NO from JGKNRTBL  where not exists ( select * from JGTDYTBL  where JGTDYTBL.JGKNR_NO = JGKNRTBL.JGKNR_NO ))";

    /**
     * 授業情報（日程中間テーブル）、授業情報（日程履歴テーブル）、施設使用予約（施設予約明細テーブル）、
     * 施設使用予約（施設予約明細履歴テーブル）削除対象検索SQL.
     */
    protected static final String FIND_TARGET_SQL_FOR_DELETE_TREE = "  select SSTYYKID    from (select RISYUNEN,SEMEKIKN,KOUGICD,JIKAN_NO,JYGYO_NO,JKIKANCD,SSTYYKID,SSTYYKDY            from K_JGYSHTBL                 join K_STYYKTBL using (SSTYYKID)                 join K_STYYMTBL using (SSTYYKID)                 join JIKANTBL using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)                 join KOUGITBL using (RISYUNEN, SEMEKIKN, KOUGICD)          union          select RISYUNEN,SEMEKIKN,KOUGICD,JIKAN_NO,JYGYO_NO,JKIKANCD,SSTYYKID,SSTYYKDY            from K_JGYHSTBL                 join K_STYYKTBL using (SSTYYKID)                 join K_STYYHTBL using (SSTYYKID)                 join JIKANTBL using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)                 join KOUGITBL using (RISYUNEN, SEMEKIKN, KOUGICD)          union          select RISYUNEN,SEMEKIKN,KOUGICD,JIKAN_NO,JYGYO_NO,JKIKANCD,SSTYYKID,SSTYYKDY            from K_JGYSHTBL                 join K_STYYKTBL using (SSTYYKID)                 join K_STYYHTBL using (SSTYYKID)                 join JIKANTBL using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)                 join KOUGITBL using (RISYUNEN, SEMEKIKN, KOUGICD)    ) ";

    /**
     * 時間割予定削除SQL.
     */
    protected static final String FIND_TARGET_SQL_FOR_DELETE_PJKNYT = " delete from P_JKNYTTBL where exists (select RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO FROM JIKANTBL jikan        join (select RISYUNEN,SEMEKIKN,KOUGICD                 from KOUGITBL) using (RISYUNEN, SEMEKIKN, KOUGICD) ";

    /**
     * 時間割予定削除SQLの結合条件.
     */
    protected static final String FIND_TARGET_SQL_FOR_DELETE_PJKNYT_JOIN = "  and RISYUNEN = P_JKNYTTBL.RISYUNEN and SEMEKIKN = P_JKNYTTBL.SEMEKIKN and KOUGICD = P_JKNYTTBL.KOUGICD     and JIKAN_NO = P_JKNYTTBL.JIKAN_NO)";

    /**
     * 授業スケジュール（中間テーブル）登録SQL（接頭句）.
     */
    protected static final String EXPAND_JYUGYO_SQL_KJGYSH_PREFIX = "  insert into K_JGYSHTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO,                         JGYJTIKN, SSTYYKID, JIGENCD,                          UPDATENO, CREATEDY, UPDATEDY, UPDATSKN, UPDATUID)  select RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO,        :jgyjtikn, KSTYYK_SSTYYKID_SEQ.nextval, JIGENCD,         :updateno, :createdy, :updatedy, :updatskn, :updatuid    from ( select distinct RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO, K_JKNDYVIW.JIGENCD             from K_JKNDYVIW                  join JIKANTBL using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)                  join KOUGITBL using (RISYUNEN, SEMEKIKN, KOUGICD)                  join K_JKNSTVIW using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)                  join K_JKNSKVIW using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)                  join KYOSYTBL on (K_JKNSTVIW.SYUTANTO = KYOSYTBL.KYOSYOID) ";

    /**
     * 授業スケジュール（中間テーブル）登録SQL（接尾句）.
     */
    protected static final String EXPAND_JYUGYO_SQL_KJGYSH_SUFFIX = "            order by RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO         ) ";

    /**
     * 時間割予定登録SQL（接頭句）.
     */
    protected static final String EXPAND_JYUGYO_SQL_PJKNYT_PREFIX = "  insert into P_JKNYTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, SIYOU_DY,                         JIGENCD, RESVSTKN,                          UPDATENO, CREATEDY, UPDATEDY, UPDATSKN, UPDATUID)  select RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_DY,        JIGENCD, :resvstkn,        :updateno, :createdy, :updatedy, :updatskn, :updatuid    from ( select distinct RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_DY, K_JKNDYVIW.JIGENCD             from K_JKNDYVIW                  join JIKANTBL using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)                  join KOUGITBL using (RISYUNEN, SEMEKIKN, KOUGICD)                  join K_JKNSTVIW using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)                  join K_JKNSKVIW using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)                  join KYOSYTBL on (K_JKNSTVIW.SYUTANTO = KYOSYTBL.KYOSYOID) ";

    /**
     * 施設予約（予約担当）登録SQL.
     */
    protected static final String EXPAND_JYUGYO_SQL_KSTYYK = "  insert into K_STYYKTBL (SSTYYKID, RYUSYAKN, RIYOU_ID, SHIMEI_C, RSVSYUCD,                          SINSYUKN, SINSSYID, JIGENCD,                          UPDATENO, CREATEDY, UPDATEDY, UPDATSKN, UPDATUID)  select distinct SSTYYKID, :ryusyakn, kougitbl.ssktanto, KOJINTBL.SHIMEI_C, :rsvsyucd,         :sinsyukn, :sinssyid, K_JGYSHTBL.JIGENCD,         :updateno, :createdy, :updatedy, :updatskn, :updatuid    from K_JKNDYVIW         join K_JGYSHTBL using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO)         join JIKANTBL using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)         join KOUGITBL using (RISYUNEN, SEMEKIKN, KOUGICD)         join K_JKNSTVIW using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)         join K_JKNSKVIW using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)         join KYOSYTBL on (KOUGITBL.SSKTANTO = KYOSYTBL.KYOSYOID)         join KOJINTBL using (KOJIN_ID) ";

    /**
     * 施設予約明細登録SQL.
     */
    protected static final String EXPAND_JYUGYO_SQL_KSTYYM = "  insert into K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, STYKJTKN,                          UPDATENO, CREATEDY, UPDATEDY, UPDATSKN, UPDATUID)  select distinct JYGYO_DY, K_JKNDYVIW.STIME, K_JKNDYVIW.ETIME, KYOSITCD, SSTYYKID, :stykjtkn,         :updateno, :createdy, :updatedy, :updatskn, :updatuid    from K_JKNDYVIW         join K_JGYSHTBL using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO)         join JIKANTBL using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)         join KOUGITBL using (RISYUNEN, SEMEKIKN, KOUGICD)         join K_JKNSTVIW using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)         join K_JKNSKVIW using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)         join KYOSYTBL on (K_JKNSTVIW.SYUTANTO = KYOSYTBL.KYOSYOID)         join JIKKYTBL using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO) ";

    /**
     * 授業スケジュール（中間テーブル）の授業番号再採番SQL.
     */
    protected static final String EXPAND_JYUGYO_SQL_KJGYSH_REINDEX = "  update K_JGYSHTBL BASE1 set JYGYO_NO = (      select max(NEW_JYGYO_NO) from (          select SSTYYKID,                 ROW_NUMBER() OVER (                     PARTITION BY RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO                     ORDER BY RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO, SSTYYKID ASC)                     as NEW_JYGYO_NO            from K_JGYSHTBL          where RISYUNEN = :risyunen and SEMEKIKN = :semekikn %s     ) BASE2       where BASE2.SSTYYKID = BASE1.SSTYYKID  ) ";

    /**
     * 講義コード（部分一致）指定ありの場合の条件.
     */
    protected static final String EXPAND_JYUGYO_SQL_KOUGICD_SEARCH_PATTERN_PARTIAL = "and KOUGICD like :kougicdLike";
    /**
     * 講義コード（複数）指定ありの場合の条件.
     */
    protected static final String EXPAND_JYUGYO_SQL_KOUGICD_SEARCH_PATTERN_MULTI = "and KOUGICD in (:kougicds)";
    /**
     * 講義コード(FROM)指定ありの場合の条件.
     */
    protected static final String EXPAND_JYUGYO_SQL_KOUGICD_SEARCH_PATTERN_FROM = "and KOUGICD >= :kougicdFrom";

    /**
     * 講義コード(TO)指定ありの場合の条件.
     */
    protected static final String EXPAND_JYUGYO_SQL_KOUGICD_SEARCH_PATTERN_TO = "and KOUGICD <= :kougicdTo";

    /**
     * 講義コード(FROM-TO)指定ありの場合の条件.
     */
    protected static final String EXPAND_JYUGYO_SQL_KOUGICD_SEARCH_PATTERN_FROMTO = "and KOUGICD >= :kougicdFrom and KOUGICD <= :kougicdTo";

    /**
     * Chooses the extra join that appendJgydyJoin adds. JGYDYSCD adds K_JKNEXVIW and, for a first-
     * or second-term kikankn, a term-boundary subquery whose column the term filters need. KOBETU
     * adds K_JKNDYTBL. expandData, deletePJknyt, getDeleteMessgids and deleteJyugyoInfos each run
     * once per constant, JGYDYSCD first.
     */
    protected enum JGYDY_TYPE {
        /** 授業日程コード指定 */
        JGYDYSCD,
        /** 個別日付指定 */
        KOBETU
    }

    /**
     * 施設予約の重複データ検索SQL.
     */
    protected static final String FIND_DUPLICATE_DATA_SQL = new StringBuilder()
            .append("  select A.SSTYYKID  from (select SSTYYKID, SSTYYKDY, SISETUCD, STIME, ETIME          from K_STYYMTBL  join K_JGYSHTBL using (SSTYYKID)) A,       (select SSTYYKID, SSTYYKDY, SISETUCD, STIME, ETIME          from K_STYYMTBL         where not exists (select SSTYYKID from K_JGYSHTBL where SSTYYKID = K_STYYMTBL.SSTYYKID)) B  where A.SSTYYKDY = B.SSTYYKDY    and A.SISETUCD = B.SISETUCD    and (   (A.STIME <= B.STIME and B.STIME <  A.ETIME)         or (B.STIME <= A.STIME and A.ETIME <= B.ETIME)         or (A.STIME <  B.ETIME and B.ETIME <= A.STIME)         or (B.STIME <= A.STIME and A.STIME <  B.ETIME)         or (A.STIME <= B.STIME and B.ETIME <= A.ETIME)         or (B.STIME <  A.ETIME and A.ETIME <= B.STIME))  union  select A.SSTYYKID  from (select SSTYYKID, SSTYYKDY, SISETUCD, STIME, ETIME,               RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO          from K_STYYMTBL join K_JGYSHTBL using (SSTYYKID)         where K_JGYSHTBL.JGYJTIKN != '")
            .append(KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue()).append("') A,")
            .append("      (select SSTYYKID, SSTYYKDY, SISETUCD, STIME, ETIME, ")
            .append("              RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO ")
            .append("         from K_STYYMTBL join K_JGYSHTBL using (SSTYYKID) ")
            .append("        where K_JGYSHTBL.JGYJTIKN != '").append(KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue())
            .append("') B").append(" where A.SSTYYKDY = B.SSTYYKDY").append("   and A.SISETUCD = B.SISETUCD")
            .append("   and A.STIME = B.STIME").append("   and A.ETIME = B.ETIME")
            .append("   and A.KOUGICD = B.KOUGICD").append("   and (A.RISYUNEN != B.RISYUNEN")
            .append("    or A.SEMEKIKN != B.SEMEKIKN").append("    or A.JIKAN_NO != B.JIKAN_NO")
            .append("    or A.JYGYO_NO != B.JYGYO_NO)").toString();

    /**
     * 施設予約が重複した時間割予定の削除SQL.
     */
    protected static final String DELETE_DUPLICATE_PJKNTY_SQL = "  delete from P_JKNYTTBL where exists (  select K_JKNDYVIW.RISYUNEN, K_JKNDYVIW.SEMEKIKN, K_JKNDYVIW.KOUGICD,  K_JKNDYVIW.JIKAN_NO, K_JKNDYVIW.JYGYO_DY   from K_JKNDYVIW  inner join (   select A.RISYUNEN, A.SEMEKIKN, A.KOUGICD, A.JIKAN_NO, A.JYGYO_NO   from (select SSTYYKID, SSTYYKDY, SISETUCD, STIME, ETIME, K_JGYSHTBL.RISYUNEN,  K_JGYSHTBL.SEMEKIKN, K_JGYSHTBL.KOUGICD, K_JGYSHTBL.JIKAN_NO, K_JGYSHTBL.JYGYO_NO           from K_STYYMTBL  join K_JGYSHTBL using (SSTYYKID)) A,         (select SSTYYKID, SSTYYKDY, SISETUCD, STIME, ETIME            from K_STYYMTBL           where not exists (select SSTYYKID from K_JGYSHTBL where SSTYYKID = K_STYYMTBL.SSTYYKID)) B   where A.SSTYYKDY = B.SSTYYKDY   and A.SISETUCD = B.SISETUCD      and (   (A.STIME <= B.STIME and B.STIME <  A.ETIME)           or (B.STIME <= A.STIME and A.ETIME <= B.ETIME)           or (A.STIME <  B.ETIME and B.ETIME <= A.STIME)           or (B.STIME <= A.STIME and A.STIME <  B.ETIME)           or (A.STIME <= B.STIME and B.ETIME <= A.ETIME)           or (B.STIME <  A.ETIME and A.ETIME <= B.STIME))  ) C  on  C.RISYUNEN = K_JKNDYVIW.RISYUNEN  and C.SEMEKIKN = K_JKNDYVIW.SEMEKIKN  and C.KOUGICD = K_JKNDYVIW.KOUGICD  and C.JIKAN_NO = K_JKNDYVIW.JIKAN_NO  and C.JYGYO_NO = K_JKNDYVIW.JYGYO_NO  where   P_JKNYTTBL.RISYUNEN = K_JKNDYVIW.RISYUNEN  and P_JKNYTTBL.SEMEKIKN = K_JKNDYVIW.SEMEKIKN  and P_JKNYTTBL.KOUGICD = K_JKNDYVIW.KOUGICD  and P_JKNYTTBL.JIKAN_NO = K_JKNDYVIW.JIKAN_NO  and P_JKNYTTBL.SIYOU_DY = K_JKNDYVIW.JYGYO_DY) ";

    /**
     * メッセージ削除対象検索SQL.
     */
    protected static final String FIND_TARGET_SQL_FOR_DELETE_MESSG = " select distinct MESSG_ID as messgId  from p_kmdaytbl join (select RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKIKANCD   from JIKANTBL) using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO) ";

    /** 授業変更教室テーブル削除SQL. */
    protected static final String DELETE_SQL_JGHKS = "  delete from JGHKSTBL MAIN where exists  ( select * from ( %s ) SUB where MAIN.JGKNR_NO = SUB.jgknrNo and MAIN.JGDAY_NO = SUB.jgdayNo) ";
    /** 授業変更教員テーブル削除SQL. */
    protected static final String DELETE_SQL_JGHKY = "  delete from JGHKYTBL MAIN where exists  ( select * from ( %s ) SUB where MAIN.JGKNR_NO = SUB.jgknrNo and MAIN.JGDAY_NO = SUB.jgdayNo) ";
    /** 授業管理テーブル削除SQL. */
    protected static final String DELETE_SQL_JGKNR = "  delete from jgknrtbl MAIN where not exists  ( select distinct JGKNR_NO from jgtdytbl SUB where MAIN.jgknr_no = SUB.jgknr_no) ";
    /** 授業対象日時テーブル削除SQL. */
    protected static final String DELETE_SQL_JGTDY = "  delete from JGTDYTBL MAIN where exists  ( select * from ( %s ) SUB where MAIN.JGKNR_NO = SUB.jgknrNo and MAIN.JGDAY_NO = SUB.jgdayNo) ";
    /** 授業対象教室テーブル削除SQL. */
    protected static final String DELETE_SQL_JGTKS = "  delete from JGTKSTBL MAIN where exists  ( select * from ( %s ) SUB where MAIN.JGKNR_NO = SUB.jgknrNo and MAIN.JGDAY_NO = SUB.jgdayNo) ";
    /** 授業対象教員テーブル削除SQL. */
    protected static final String DELETE_SQL_JGTKY = "  delete from JGTKYTBL MAIN where exists  ( select * from ( %s ) SUB where MAIN.JGKNR_NO = SUB.jgknrNo and MAIN.JGDAY_NO = SUB.jgdayNo) ";

    /**
     * 削除対象の授業管理連番・授業日連番検索SQL.
     */
    protected static final String FIND_TARGET_SQL_FOR_DELETE_JGKNR_NO_AND_JGDAY_NO = "  select distinct JGKNR_NO as jgknrNo, JGDAY_NO as jgdayNo   from jgtdytbl         join (select RISYUNEN,SEMEKIKN,KOUGICD,JIKAN_NO,JKIKANCD                 from JIKANTBL) using (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO) ";

    /** 授業日程コード指定時の結合句. */
    protected static final String JOIN_SQL_K_JKNEXVIW = " JOIN (SELECT RISYUNEN,SEMEKIKN,KOUGICD,JIKAN_NO,JGYDYSCD                  FROM K_JKNEXVIW) USING (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)  ";
    /** 前期終了日取得用の結合句. */
    protected static final String JOIN_SQL_JGYDYSCD_ZENKI = " JOIN (SELECT K_JGYCDTBL.JGYDYSCD,K_JGYCDTBL.RISYUNEN,                   MAX(K_JGYCDTBL.JYGYO_DY)  ZENKIENDDAY                  FROM K_JGYCDTBL,CODE_TBL                 WHERE CODE_TBL.CDKAN_01 = '%s' AND K_JGYCDTBL.CODE_KN = CODE_TBL.CODE_KN                 AND K_JGYCDTBL.CODE_NO = CODE_TBL.CODE_NO                 GROUP BY K_JGYCDTBL.JGYDYSCD, K_JGYCDTBL.RISYUNEN                 ) USING (JGYDYSCD,RISYUNEN)  ";
    /** 後期開始日取得用の結合句. */
    protected static final String JOIN_SQL_JGYDYSCD_KOUKI = " JOIN (SELECT K_JGYCDTBL.JGYDYSCD,K_JGYCDTBL.RISYUNEN,                   MIN(K_JGYCDTBL.JYGYO_DY) KOUKISTARTDAY                  FROM K_JGYCDTBL,CODE_TBL                 WHERE CODE_TBL.CDKAN_01 = '%s' AND K_JGYCDTBL.CODE_KN = CODE_TBL.CODE_KN                 AND  K_JGYCDTBL.CODE_NO = CODE_TBL.CODE_NO                 GROUP BY K_JGYCDTBL.JGYDYSCD, K_JGYCDTBL.RISYUNEN                 ) USING (JGYDYSCD,RISYUNEN)  ";
    /** 個別日付指定時の結合句. */
    protected static final String JOIN_SQL_KOBETU = " JOIN (SELECT RISYUNEN,SEMEKIKN,KOUGICD,JIKAN_NO                  FROM K_JKNDYTBL) USING (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO)  ";

    /**
     * Debug output uses printf-style placeholders such as %d and %s, filled from the values passed
     * after the message.
     */
    private static final Logger logger = Logger.getLogger(JyugyoDAOImpl.class);

    /** IN句に指定できる最大件数 */
    private static final int SQL_IN_MAX = 1000;

    /**
     * Joins the table alias and the property path in deleteTableByKohengrp, for example kkhnky,
     * then a dot, then id.kohengrp.
     */
    private static final String DOT = ".";

    /** 授業中間（施設）テーブル */
    private KJgyshDAO kJgyshDAO;

    /** 授業中間履歴（施設）テーブル */
    private KJgyhsDAO kJgyhsDAO;

    /** 授業スケジュール（予約担当）テーブル */
    private KStyykDAO kStyykDAO;

    /** 授業スケジュール（施設）テーブル */
    private KStyymDAO kStyymDAO;

    /** 授業スケジュール（施設）履歴テーブル */
    private KStyyhDAO kStyyhDAO;

    /** 講義予約担当者テーブルDao */
    private KYykktDAO kYykktDAO;

    /**
     * 条件に合致するメッセージテーブルレコードを削除する。
     * 
     * @param request
     *            検索条件のPOJO
     */
    protected int deleteNoLinkMessg(JyugyoExpandRequest request) {
        // DELETE_NO_LINK_SQL_MESSG removes nothing. It sets DELETFLG to the
        // MESSAGE_TORIKESHI_DELETE value, adds one to UPDATENO and stamps UPDATEDY with sysdate on
        // each MESSGTBL row that p_kmjkntbl links to a slot of the given year, when no JIKANTBL
        // row matches that link's RISYUNEN, SEMEKIKN, KOUGICD and JIKAN_NO. Rows already carrying
        // the flag fail the deletflg <> test, so a second run does not touch them again.
        Query query = getSession().createSQLQuery(DELETE_NO_LINK_SQL_MESSG);
        query.setInteger("risyunen", request.getRisyunen());
        query.setString("deletflg", KubunWbase.MESSAGE_TORIKESHI_DELETE.getValue());
        // The row count from executeUpdate is returned; deleteAllNoLinkData only logs it.
        return query.executeUpdate();
    }

    /**
     * 条件に合致する配信メッセージレコードを削除する。
     * 
     * @param request
     *            検索条件のPOJO
     */
    protected int deleteNoLinkHsmsg(JyugyoExpandRequest request) {
        // Same logical delete as deleteNoLinkMessg, but DELETE_NO_LINK_SQL_HSMSG works on HSMSGTBL
        // directly. Each HSMSGTBL row carries its own RISYUNEN, SEMEKIKN, KOUGICD and JIKAN_NO, so
        // no link table is joined, and the one bound flag value serves both the SET and the skip
        // condition.
        Query query = getSession().createSQLQuery(DELETE_NO_LINK_SQL_HSMSG);
        query.setInteger("risyunen", request.getRisyunen());
        query.setString("deletflg", KubunWbase.MESSAGE_TORIKESHI_DELETE.getValue());
        return query.executeUpdate();
    }

    /**
     * 授業情報（施設情報）削除対象特定用のリストを検索する。
     * 
     * @param request
     *            検索条件のPOJO
     * @param table
     *            テーブル名
     * @return 予約担当ID、講義予約担当者グループ、講義変更前グループの保持するPOJOのリスト
     */
    protected List<JyugyoScheduleBean> findCandidateDeleteSstyykid(JyugyoExpandRequest request, String table) {
        // Builds HQL of the form: select kjgy.sstyykid, kjgy.yykktgrp, kjgy.kohengrp from <table>
        // kjgy where kjgy.risyunen = :risyunen and not exists (a Jikan row with the same four
        // keys). The table is an entity name, KJgysh or KJgyhs from deleteAllNoLinkData, and it
        // must expose risyunen, semekikn, kougicd and jikanNo as direct properties.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjgy.sstyykid");
        HQLUtil.appendSelectItem(strQuery, "kjgy.yykktgrp");
        HQLUtil.appendSelectItem(strQuery, "kjgy.kohengrp");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, table, "kjgy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjgy.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "not exists(");
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jikan.id.risyunen");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jikan.id.risyunen = kjgy.risyunen");
        HQLUtil.andAppend(strQuery, "jikan.id.semekikn = kjgy.semekikn");
        HQLUtil.andAppend(strQuery, "jikan.id.kougicd = kjgy.kougicd");
        HQLUtil.andAppend(strQuery, "jikan.id.jikanNo = kjgy.jikanNo");
        HQLUtil.append(strQuery, ")");

        Query query = getSession().createQuery(strQuery.toString());
        // aliasToBean fills JyugyoScheduleBean by the names of the returned aliases, so each
        // selected item must line up with a bean property. yykktgrp and kohengrp can come back
        // null, and deleteAllNoLinkData skips those nulls.
        query.setResultTransformer(Transformers.aliasToBean(JyugyoScheduleBean.class));
        query.setInteger("risyunen", request.getRisyunen());
        return query.list();
    }

    /**
     * 授業情報（施設情報）リンク切れ削除処理実行用のメソッド
     * 
     * @param idList
     *            削除対象ID
     * @param table
     *            テーブル名
     * @param targetProperty
     *            削除条件とするプロパティ
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkDatum(List<Long> idList, String table, String targetProperty) {

        // An empty list returns 0 at once. With zero chunks the loop below would add no condition,
        // and the closing parenthesis at the end would stand alone after WHERE.
        if (ListUtil.isEmpty(idList)) {
            return 0;
        }

        StringBuilder strQuery = new StringBuilder();
        strQuery.append("delete");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, table, "tableName");
        HQLUtil.appendWhere(strQuery);

        // Number of IN clauses needed. With 2500 ids and SQL_IN_MAX 1000 this is 3, giving
        // parameters ids0, ids1 and ids2.
        int splitCount = getSplitCount(idList.size(), SQL_IN_MAX);

        for (int i = 0; i < splitCount; i++) {
            // The first clause opens a parenthesis and the later ones are ORed inside it. For the
            // KStyyh caller the result reads (tableName.KStyyk.sstyykid in (:ids0) or
            // tableName.KStyyk.sstyykid in (:ids1)), so targetProperty must start with a dot.
            if (i == 0) {
                HQLUtil.andAppend(
                        strQuery,
                        new StringBuilder().append("(").append("tableName").append(targetProperty).append(" in ")
                                .append("(").append(":ids").append(i).append(")").toString());
            }
            else {
                HQLUtil.orAppend(strQuery, new StringBuilder().append("tableName").append(targetProperty)
                        .append(" in ").append("(").append(":ids").append(i).append(")").toString());
            }
        }

        HQLUtil.append(strQuery, ")");

        Query query = getSession().createQuery(strQuery.toString());
        // Binding splits with the same SQL_IN_MAX, so each chunk index here matches the parameter
        // suffix written into the clauses above. Changing the limit in only one of the two places
        // would leave a parameter name unmatched.
        List<List<Long>> sstyykidList = ListUtil.split(idList, SQL_IN_MAX);
        for (int listIndex = 0; listIndex < sstyykidList.size(); listIndex++) {
            query.setParameterList("ids" + listIndex, sstyykidList.get(listIndex));
        }
        return query.executeUpdate();
    }

    /**
     * 授業情報（施設情報）リンク切れ削除処理<br />
     * 施設予約・履歴明細を削除
     * 
     * @param sstyykids
     *            予約担当ID
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkKStyyh(List<Long> sstyykids) {
        // 授業スケジュール（施設）履歴のリンク切れを削除
        return deleteNoLinkDatum(sstyykids, "KStyyh", ".KStyyk.sstyykid");
    }

    /**
     * 授業情報（施設情報）リンク切れ削除処理<br />
     * 施設予約・登録明細を削除
     * 
     * @param sstyykids
     *            予約担当ID
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkKStyym(List<Long> sstyykids) {
        // 授業スケジュール（施設）のリンク切れを削除
        return deleteNoLinkDatum(sstyykids, "KStyym", ".id.sstyykid");
    }

    /**
     * 授業情報（施設情報）リンク切れ削除処理<br />
     * 施設予約を削除
     * 
     * @param sstyykids
     *            予約担当ID
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkKStyyk(List<Long> sstyykids) {
        // 授業スケジュール（予約担当）のリンク切れを削除
        return deleteNoLinkDatum(sstyykids, "KStyyk", ".sstyykid");
    }

    /**
     * 授業情報（施設情報）リンク切れ削除処理<br />
     * 授業履歴中間（施設）テーブルを削除
     * 
     * @param request
     *            削除対象のパラメータ
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkKJgyhs(JyugyoExpandRequest request) {
        // 授業スケジュール（履歴中間）のリンク切れを削除
        return deleteNotExistsJikanTableDatum(request, "KJgyhs", "");
    }

    /**
     * 授業情報（施設情報）リンク切れ削除処理<br />
     * 授業中間（施設）テーブルを削除
     * 
     * @param request
     *            削除対象のパラメータ
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkKJgysh(JyugyoExpandRequest request) {
        // 授業スケジュール（中間）のリンク切れを削除
        return deleteNotExistsJikanTableDatum(request, "KJgysh", "");
    }

    /**
     * 授業情報（施設情報）リンク切れ削除処理<br />
     * 時間割予定テーブルの削除
     * 
     * @param request
     *            削除対象のパラメータ
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkPJknyt(JyugyoExpandRequest request) {
        // 時間割予定のリンク切れを削除
        return deleteNotExistsJikanTableDatum(request, "PJknyt", ".id");
    }

    /**
     * 恒久変更前時間割のリンク切れ削除処理
     * 
     * @param yykktgrpList
     *            講義変更前グループのリスト
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkKKohen(List<Long> yykktgrpList) {
        // 恒久変更前時間割のリンク切れを削除
        return deleteNoLinkDatum(yykktgrpList, "KKohen", ".kohengrp");
    }

    /**
     * 恒久変更前時間割教室のリンク切れ削除処理
     * 
     * @param kohengrpList
     *            講義変更前グループのリスト
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkKKhnky(List<Long> kohengrpList) {
        // 恒久変更前時間割教室のリンク切れを削除
        return deleteNoLinkDatum(kohengrpList, "KKhnky", ".id.kohengrp");
    }

    /**
     * 授業情報（施設情報）リンク切れ削除処理（削除処理内部用）
     * 
     * @param request
     *            削除処理パラメータ
     * @param table
     *            表名
     * @param composite
     *            キー項目を持つコンポーネントのパス
     * @return deleteCount 削除件数
     */
    protected int deleteNotExistsJikanTableDatum(JyugyoExpandRequest request, String table, String composite) {
        // Bulk HQL delete of each row of the year in the given table whose slot has no Jikan row.
        // composite is the path between the alias and the key fields. With "" the condition reads
        // tableName.risyunen; with ".id" (PJknyt) it reads tableName.id.risyunen. The same path is
        // used for all four join keys.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, table, "tableName");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, String.format("tableName%s.risyunen = :risyunen", composite));
        HQLUtil.andAppend(strQuery, "not exists(");
        // 時間割テーブルに存在しないデータを特定
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jikan.id.risyunen");
        // 時間割
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, String.format("jikan.id.risyunen = tableName%s.risyunen", composite));
        HQLUtil.andAppend(strQuery, String.format("jikan.id.semekikn = tableName%s.semekikn", composite));
        HQLUtil.andAppend(strQuery, String.format("jikan.id.kougicd = tableName%s.kougicd", composite));
        HQLUtil.andAppend(strQuery, String.format("jikan.id.jikanNo = tableName%s.jikanNo", composite));
        HQLUtil.append(strQuery, ")");

        Query query = getSession().createQuery(strQuery.toString());
        // Only the year is bound, so rows of other years are not touched.
        query.setInteger("risyunen", request.getRisyunen());
        return query.executeUpdate();
    }

    /**
     * 講義予約担当者のリンク切れ削除処理
     * 
     * @param yykktgrpList
     *            削除対象の講義予約担当者グループ
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkKYykkt(List<Long> yykktgrpList) {
        // 講義予約担当者のリンク切れを削除
        return deleteNoLinkDatum(yykktgrpList, "KYykkt", ".id.yykktgrp");
    }

    /**
     * 授業情報（時数分離）リンク切れ削除処理<br />
     * 授業変更教員テーブルの削除
     * 
     * @param jgknrNoList
     *            削除対象の授業管理連番リスト
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkJghky(List<Integer> jgknrNoList) {
        // 授業変更教員のリンク切れを削除
        return deleteNoLinkJygyoDatum(jgknrNoList, "Jghky", ".id");
    }

    /**
     * 授業情報（時数分離）リンク切れ削除処理<br />
     * 授業変更教室テーブルの削除
     * 
     * @param jgknrNoList
     *            削除対象の授業管理連番リスト
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkJghks(List<Integer> jgknrNoList) {
        // 授業変更教室のリンク切れを削除
        return deleteNoLinkJygyoDatum(jgknrNoList, "Jghks", ".id");
    }

    /**
     * 授業情報（時数分離）リンク切れ削除処理<br />
     * 授業対象教員テーブルの削除
     * 
     * @param jgknrNoList
     *            削除対象の授業管理連番リスト
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkJgtky(List<Integer> jgknrNoList) {
        // 授業対象教員のリンク切れを削除
        return deleteNoLinkJygyoDatum(jgknrNoList, "Jgtky", ".id");
    }

    /**
     * 授業情報（時数分離）リンク切れ削除処理<br />
     * 授業対象教室テーブルの削除
     * 
     * @param jgknrNoList
     *            削除対象の授業管理連番リスト
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkJgtks(List<Integer> jgknrNoList) {
        // 授業対象教室のリンク切れを削除
        return deleteNoLinkJygyoDatum(jgknrNoList, "Jgtks", ".id");
    }

    /**
     * 授業情報（時数分離）リンク切れ削除処理<br />
     * 授業対象日時テーブルの削除
     * 
     * @param jgknrNoList
     *            削除対象の授業管理連番リスト
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkJgtdy(List<Integer> jgknrNoList) {
        // 授業対象日時のリンク切れを削除
        return deleteNoLinkJygyoDatum(jgknrNoList, "Jgtdy", ".id");
    }

    /**
     * 授業情報（時数分離系）リンク切れ削除処理の共通処理
     * @param jgknrNoList 削除対象の授業管理連番リスト
     * @param table 削除対象のテーブル名
     * @param composite IDのコンポーネント名
     * @return deleteCount 削除件数
     */
    protected int deleteNoLinkJygyoDatum(List<Integer> jgknrNoList, String table, String composite) {
        
        // An empty list deletes nothing and returns 0 before any HQL is built.
        if (ListUtil.isEmpty(jgknrNoList)) {
            return 0;
        }
        
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("delete");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, table, "tableName");
        HQLUtil.appendWhere(strQuery);
        
        if (jgknrNoList != null && jgknrNoList.size() > 0) {
            // Same chunking as deleteNoLinkDatum, with parameters named jgknrNos0, jgknrNos1 and
            // so on. For example, 1500 numbers give two clauses, holding 1000 and 500.
            int splitCount = getSplitCount(jgknrNoList.size(), SQL_IN_MAX);
            
            for (int i = 0; i < splitCount; i++) {
                if (i == 0) {
                    // With composite ".id" the first clause reads (tableName.id.jgknrNo in
                    // (:jgknrNos0). Later clauses are ORed, and the parenthesis is closed after
                    // the loop.
                    HQLUtil.andAppend(strQuery, new StringBuilder().append("(").append("tableName").append(composite).append(".jgknrNo in ").append("(").append(":jgknrNos").append(i).append(")").toString());
                }
                else {
                    HQLUtil.orAppend(strQuery, new StringBuilder().append("tableName").append(composite).append(".jgknrNo in ").append("(").append(":jgknrNos").append(i).append(")").toString());
                }
            }
            
            HQLUtil.append(strQuery, ")");
        }
        
        Query query = getSession().createQuery(strQuery.toString());
        
        if (jgknrNoList != null && jgknrNoList.size() > 0) {
            // The list is split again with SQL_IN_MAX, so each chunk fills the parameter with the
            // same index in the HQL.
            List<List<Integer>> sstyykidList = ListUtil.split(jgknrNoList, SQL_IN_MAX);
            for (int listIndex = 0; listIndex < sstyykidList.size(); listIndex++) {
                query.setParameterList("jgknrNos" + listIndex, sstyykidList.get(listIndex));
            }
        }
        return query.executeUpdate();
    }

    /**
     * 授業情報（施設情報）リンク切れ削除処理<br />
     * 授業管理テーブルを削除対象となる授業管理連番リストを抽出
     * 
     * @param request
     *            削除対象のパラメータ
     * @return jgknrList 授業管理連番のリスト
     */
    protected List<Integer> findCandidateDeleteJgknrNo(JyugyoExpandRequest request) {
        // Selects the distinct jgknrNo of each Jgtdy row of the year whose slot no longer exists
        // in Jikan. deleteAllNoLinkData calls this before it deletes Jgtdy, because after that the
        // rows that identify these numbers are gone.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jgtdy.id.jgknrNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jgtdy", "jgtdy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jgtdy.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "not exists(");
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jikan.id.risyunen");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jikan.id.risyunen = jgtdy.risyunen");
        HQLUtil.andAppend(strQuery, "jikan.id.semekikn = jgtdy.semekikn");
        HQLUtil.andAppend(strQuery, "jikan.id.kougicd = jgtdy.kougicd");
        HQLUtil.andAppend(strQuery, "jikan.id.jikanNo = jgtdy.jikanNo");
        HQLUtil.append(strQuery, ")");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("risyunen", request.getRisyunen());
        return query.list();
    }

    /**
     * 授業情報（施設情報）リンク切れ削除処理<br />
     * 授業管理テーブルを削除
     * 
     * @return 削除件数
     */
    protected int deleteNoLinkJgknr() {
        // DELETE_NO_LINK_SQL_JGKNR removes every JGKNRTBL row that no JGTDYTBL row refers to. It
        // has no year condition and binds nothing, so it also removes management rows of other
        // years that have lost all their date rows.
        Query query = getSession().createSQLQuery(DELETE_NO_LINK_SQL_JGKNR);
        return query.executeUpdate();
    }

    /**
     * リンク切れデータ削除処理
     * 
     * @param request
     *            削除対象のパラメータ
     * @param isKyomuOpRenkei 教務・オペ系連携の有無
     */
    @Override
    public void deleteAllNoLinkData(JyugyoExpandRequest request, boolean isKyomuOpRenkei) {
        // Message rows are only logically deleted, and only when isKyomuOpRenkei is true. The
        // remaining steps run in both cases.
        if (isKyomuOpRenkei) {
            // メッセージテーブルの削除
            int deleteCountMessg = deleteNoLinkMessg(request);
            logger.debug("メッセージテーブル削除件数：%d", deleteCountMessg);

            // 配信メッセージテーブルの削除
            int deleteCountHsmsg = deleteNoLinkHsmsg(request);
            logger.debug("配信メッセージテーブル削除件数：%d", deleteCountHsmsg);
        }

        // 対象予約担当ID取得
        List<JyugyoScheduleBean> noexistsJgyshList = findCandidateDeleteSstyykid(request, "KJgysh");
        // Both candidate lists are read before anything below runs, because the later KJgysh and
        // KJgyhs deletes remove the rows that carry these reservation ids and group keys.
        List<JyugyoScheduleBean> noexistsJgyhsList = findCandidateDeleteSstyykid(request, "KJgyhs");

        // Group keys from both lists are merged into sets. This drops duplicates and skips nulls,
        // so each yykktgrp and kohengrp reaches the delete queries once.
        Set<Long> mergeYykktgrpSet = new HashSet<Long>();
        Set<Long> mergeKohengrpSet = new HashSet<Long>();
        for (JyugyoScheduleBean bean : noexistsJgyshList) {
            if (null != bean.getYykktgrp()) {
                mergeYykktgrpSet.add(bean.getYykktgrp());
            }
            if (null != bean.getKohengrp()) {
                mergeKohengrpSet.add(bean.getKohengrp());
            }
        }
        for (JyugyoScheduleBean bean : noexistsJgyhsList) {
            if (null != bean.getYykktgrp()) {
                mergeYykktgrpSet.add(bean.getYykktgrp());
            }
            if (null != bean.getKohengrp()) {
                mergeKohengrpSet.add(bean.getKohengrp());
            }
        }

        // 講義予約担当者のリンク切れを削除
        int deleteCountKYykkt = deleteNoLinkKYykkt(new ArrayList<Long>(mergeYykktgrpSet));
        logger.debug("講義予約担当者テーブル削除件数：%d", deleteCountKYykkt);
        // Reservation ids are kept per source. Ids from KJgysh own the live detail rows (KStyym),
        // while ids from both sources can own history detail rows (KStyyh) and reservation heads
        // (KStyyk).
        Set<Long> jgyshSstyykidSet = new HashSet<Long>();
        for (JyugyoScheduleBean bean : noexistsJgyshList) {
            jgyshSstyykidSet.add(bean.getSstyykid());
        }
        Set<Long> jgyhsSstyykidSet = new HashSet<Long>();
        for (JyugyoScheduleBean bean : noexistsJgyhsList) {
            jgyhsSstyykidSet.add(bean.getSstyykid());
        }
        // The union goes to the KStyyh and KStyyk deletes, and only the KJgysh ids go to KStyym.
        // Detail rows are removed before the KStyyk rows they belong to. After that, KJgyhs,
        // KJgysh and PJknyt are removed by their own not-exists check on Jikan rather than by
        // these ids, and KKohen and KKhnky both take the merged kohengrp set.
        Set<Long> mergeSstyykids = new HashSet<Long>();
        mergeSstyykids.addAll(jgyshSstyykidSet);
        mergeSstyykids.addAll(jgyhsSstyykidSet);

        // 授業スケジュール（施設）履歴明細のリンク切れを削除
        int deleteCountKStyyh = deleteNoLinkKStyyh(new ArrayList<Long>(mergeSstyykids));
        logger.debug("施設予約明細履歴テーブル削除件数：%d", deleteCountKStyyh);
        // 授業スケジュール（施設）明細のリンク切れを削除
        int deleteCountKStyym = deleteNoLinkKStyym(new ArrayList<Long>(jgyshSstyykidSet));
        logger.debug("施設予約明細テーブル削除件数：%d", deleteCountKStyym);
        // 授業スケジュール（予約担当）のリンク切れを削除
        int deleteCountKStyyk = deleteNoLinkKStyyk(new ArrayList<Long>(mergeSstyykids));
        logger.debug("施設予約テーブル削除件数：%d", deleteCountKStyyk);
        // 授業スケジュール（中間）履歴のリンク切れを削除
        int deleteCountKJgyhs = deleteNoLinkKJgyhs(request);
        logger.debug("授業スケジュール履歴テーブル削除件数：%d", deleteCountKJgyhs);
        // 授業スケジュール（中間）のリンク切れを削除
        int deleteCountKJgysh = deleteNoLinkKJgysh(request);
        logger.debug("授業スケジュールテーブル削除件数：%d", deleteCountKJgysh);

        // 時間割予定
        int deleteCountPJknyt = deleteNoLinkPJknyt(request);
        logger.debug("時間割予定テーブル削除件数：%d", deleteCountPJknyt);

        // 恒久変更前時間割
        int deleteCountKKohen = deleteNoLinkKKohen(new ArrayList<Long>(mergeKohengrpSet));
        logger.debug("恒久変更前時間割テーブル削除件数：%d", deleteCountKKohen);
        // 恒久変更前時間割教室
        int deleteCountKKhnky = deleteNoLinkKKhnky(new ArrayList<Long>(mergeKohengrpSet));
        logger.debug("恒久変更前時間割教室テーブル削除件数：%d", deleteCountKKhnky);

        // 授業変更教員削除
        List<Integer> jgknrNoList = findCandidateDeleteJgknrNo(request);
        // jgknrNoList is read on the line above while the Jgtdy rows still exist. The change and
        // target tables are cleared first, Jgtdy after them, and the management table last.
        int deleteCountJghky = deleteNoLinkJghky(jgknrNoList);
        logger.debug("授業変更教員テーブル削除件数：%d", deleteCountJghky);

        // 授業変更教室削除
        int deleteCountJghks = deleteNoLinkJghks(jgknrNoList);
        logger.debug("授業変更教室テーブル削除件数：%d", deleteCountJghks);

        // 授業対象教員削除
        int deleteCountJgtky = deleteNoLinkJgtky(jgknrNoList);
        logger.debug("授業対象教員テーブル削除件数：%d", deleteCountJgtky);

        // 授業対象教室削除
        int deleteCountJgtks = deleteNoLinkJgtks(jgknrNoList);
        logger.debug("授業対象教室テーブル削除件数：%d", deleteCountJgtks);

        // 授業対象日時削除
        int deleteCountJgtdy = deleteNoLinkJgtdy(jgknrNoList);
        logger.debug("授業対象日時テーブル削除件数：%d", deleteCountJgtdy);

        // 授業管理削除
        int deleteCountJgknr = deleteNoLinkJgknr();
        // deleteNoLinkJgknr selects rows by the absence of JGTDYTBL rows, so it finds the
        // management rows just emptied only because Jgtdy has already been cleared above.
        logger.debug("授業管理テーブル削除件数：%d", deleteCountJgknr);
    }

    /**
     * 条件に合致する授業情報（枠・明細データ）の削除対象予約担当IDを検索する。
     * @param request 検索条件のPOJO
     * @return sstyykidリスト
     * @throws IllegalArgumentException
     */
    protected List<Long> findDeleteTreeTarget(Serializable request) {
        // Assert.notNull rejects a null request with the given message before any SQL is built.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // クエリ作成
        StringBuilder strQuery = new StringBuilder();
        // FIND_TARGET_SQL_FOR_DELETE_TREE wraps a UNION of three joins in an inline view: live
        // schedule rows with live details (K_JGYSHTBL, K_STYYMTBL), history schedule rows with
        // history details (K_JGYHSTBL, K_STYYHTBL), and live schedule rows with history details.
        // Each branch also joins K_STYYKTBL, JIKANTBL and KOUGITBL, so the WHERE clause added next
        // can filter on RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO, JKIKANCD and SSTYYKDY of
        // any branch.
        strQuery.append(FIND_TARGET_SQL_FOR_DELETE_TREE);
        // パラメーター指定
        HQLAppenderUtil.whereAppend(strQuery, request, JyugyoDAOHQLAppenderListUtil.getDeleteTreeTargetAppenderList());
        // クエリ化
        Query query = getSession().createSQLQuery(strQuery.toString()).addScalar("SSTYYKID", StandardBasicTypes.LONG);
        // パラメーター設定
        HQLAppenderUtil.setParameter(query, request, JyugyoDAOHQLAppenderListUtil.getDeleteTreeTargetAppenderList());

        logger.debug("クエリ：%s", strQuery.toString());
        logger.debug("パラメータ：%s", PropertyUtil.toMap(request));

        // addScalar declares SSTYYKID as LONG, so the list holds Long values. The outer select has
        // no DISTINCT, so one id appears once for each distinct view row it covers, for example
        // once per reservation date.
        return query.list();
    }

    /**
     * 条件に合致する授業情報（枠・明細データ）の削除対象予約担当IDを検索する。
     * 
     * @param request
     *            検索条件のPOJO
     * @param type
     *            日程・日付の表示対象種別
     * @return sstyykidリスト
     * @throws IllegalArgumentException
     */
    protected List<Long> findDeleteTreeTarget(Serializable request, JGYDY_TYPE type) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // クエリ作成
        StringBuilder strQuery = new StringBuilder();
        // Same base SQL as the one-argument overload. Here the join for the date type goes between
        // the inline view and the WHERE clause.
        strQuery.append(FIND_TARGET_SQL_FOR_DELETE_TREE);
        // kikankn is read from the request through PropertyUtil. A value that matches neither term
        // adds only the K_JKNEXVIW or K_JKNDYTBL join, with no term bound.
        String kikankn = (String) PropertyUtil.getProperty(request, "kikankn", String.class);
        // 授業日程種別に応じた結合句を追加
        appendJgydyJoin(strQuery, type, kikankn);
        // パラメーター指定
        HQLAppenderUtil.whereAppend(strQuery, request, JyugyoDAOHQLAppenderListUtil.getDeleteTreeTargetAppenderList(JGYDY_TYPE.JGYDYSCD.equals(type)));
        // The term bound applies only to JGYDYSCD, because only that branch of appendJgydyJoin
        // joins the ZENKIENDDAY or KOUKISTARTDAY column. This test must mirror the one in
        // appendJgydyJoin, or the SQL would name a column that is not joined.
        if (JGYDY_TYPE.JGYDYSCD.equals(type)) {
            // For the first term, this keeps reservation dates on or before ZENKIENDDAY, the
            // latest JYGYO_DY of that term's K_JGYCDTBL rows. A reservation on that day passes;
            // one on the day after is dropped.
            if (KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn)) {
                HQLUtil.andAppend(strQuery, "(ZENKIENDDAY >= sstyykdy)");
            }
            else if (KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn)) {
                // For the second term, this keeps reservation dates on or after KOUKISTARTDAY, the
                // earliest JYGYO_DY taken in JOIN_SQL_JGYDYSCD_KOUKI.
                HQLUtil.andAppend(strQuery, "(sstyykdy >= KOUKISTARTDAY)");
            }
        }
        // クエリ化
        Query query = getSession().createSQLQuery(strQuery.toString()).addScalar("SSTYYKID", StandardBasicTypes.LONG);
        // パラメーター設定
        HQLAppenderUtil.setParameter(query, request, JyugyoDAOHQLAppenderListUtil.getDeleteTreeTargetAppenderList(JGYDY_TYPE.JGYDYSCD.equals(type)));

        logger.debug("クエリ：%s", strQuery.toString());
        logger.debug("パラメータ：%s", PropertyUtil.toMap(request));
        return query.list();
    }

    /**
     * 削除対象の予約担当IDを取得し、IN句の上限件数ごとに分割したリクエストのリストを作成する。
     * 
     * @param request
     *            検索条件のPOJO
     * @return 削除用リクエストのリスト
     */
    protected List<Map<String, Object>> getDeleteSstyykids(JyugyoRequest request) {
        // Each map holds one chunk of reservation ids under the key sstyykids, and deleteTree
        // hands each map to the per-table DAOs.
        List<Map<String, Object>> requestList = new ArrayList<Map<String, Object>>();
        List<Long> sstyykids = new ArrayList<Long>();
        String kikankn = (String) PropertyUtil.getProperty(request, "kikankn", String.class);
        // With no kikankn, one search without any date-type join covers everything. With a
        // kikankn, the two date types are searched separately and their results appended into one
        // list, JGYDYSCD results first.
        if (kikankn == null) {
            sstyykids.addAll(findDeleteTreeTarget(request));
        }
        else {
            sstyykids.addAll(findDeleteTreeTarget(request, JGYDY_TYPE.JGYDYSCD));
            sstyykids.addAll(findDeleteTreeTarget(request, JGYDY_TYPE.KOBETU));
        }
        // No targets returns an empty list, so the loop in deleteTree does nothing.
        if (CollectionUtil.isEmpty(sstyykids)) {
            return requestList;
        }
        logger.debug("削除対象件数：%d", sstyykids.size());
        logger.debug("分割処理件数：%d", getMaxCount());
        // Chunking here uses SQL_IN_MAX. For example, 999 ids stay in one map, while 2300 ids go
        // through ListUtil.split with size 1000 and become three maps.
        if (sstyykids.size() < SQL_IN_MAX) {
            Map<String, Object> mapRequest = new HashMap<String, Object>();
            mapRequest.put("sstyykids", sstyykids);
            requestList.add(mapRequest);
        }
        else {
            List<List<Long>> splitList = ListUtil.split(sstyykids, SQL_IN_MAX);
            for (List<Long> list : splitList) {
                Map<String, Object> mapRequest = new HashMap<String, Object>();
                mapRequest.put("sstyykids", list);
                requestList.add(mapRequest);
            }
        }
        return requestList;
    }

    /**
     * 条件に合致する授業情報（枠・明細データ）削除処理を実施する。
     * 
     * @param request
     *            検索条件のPOJO
     * @throws IllegalArgumentException
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#deleteTree(
     *      com.belnonex.campus.domain.jikan.bean.JyugyoRequest)
     */
    @Override
    public void deleteTree(JyugyoRequest request) {

        // Assert.notNull rejects a null request before any search runs.
        Assert.notNull(request);

        // sstyykidリスト展開
        List<Map<String, Object>> requestList = getDeleteSstyykids(request);

        // 授業情報（枠・明細データ）削除処理
        for (Map<String, Object> mapRequest : requestList) {
            // 施設予約を配下のデータごと削除
            getkStyykDAO().deleteTree((HashMap<String, Object>) mapRequest);

            // 変更履歴用変数
            List<Long> yykktgrpList = new ArrayList<Long>();
            List<Long> kohengrpList = new ArrayList<Long>();

            // Group keys are read from KJgyhs before that table's delete, and from KJgysh before
            // its delete, so both lists are filled while the rows still exist. The KStyyk tree has
            // already been removed at the top of the loop.
            yykktgrpList.addAll(getkJgyhsDAO().findYykktgrpList((HashMap<String, Object>) mapRequest));
            kohengrpList.addAll(getkJgyhsDAO().findKohengrpList((HashMap<String, Object>) mapRequest));

            // 授業スケジュール（中間履歴）削除
            getkJgyhsDAO().delete((HashMap<String, Object>) mapRequest);

            // 変更履歴用変数にデータ展開
            yykktgrpList.addAll(getkJgyshDAO().findYykktgrpList((HashMap<String, Object>) mapRequest));
            kohengrpList.addAll(getkJgyshDAO().findKohengrpList((HashMap<String, Object>) mapRequest));

            // 授業スケジュール（中間）削除
            getkJgyshDAO().delete((HashMap<String, Object>) mapRequest);

            // Both group deletes run only when a key was found. With an empty list,
            // deleteTableByKohengrp would leave its WHERE without a condition.
            if (ListUtil.notEmpty(yykktgrpList)) {
                // 講義予約担当者削除
                getkYykktDAO().deleteByYykktgrp(yykktgrpList);
            }

            // 恒久変更前時間割・時間割教室削除
            if (ListUtil.notEmpty(kohengrpList)) {
                // KKohen holds the key as a plain property and KKhnky holds it inside its id, so
                // the column path differs while the bind name stays kohengrp. Both deletes read
                // the same list, which can hold the same key twice if both tables returned it.
                deleteTableByKohengrp(kohengrpList, "KKohen", "kkohen", "kohengrp", "kohengrp");
                deleteTableByKohengrp(kohengrpList, "KKhnky", "kkhnky", "id.kohengrp", "kohengrp");
            }
        }
    }

    /**
     * 条件に合致する時間割予定削除処理を実施する。
     * 
     * @param request
     *            検索条件のPOJO
     */
    @Override
    public void deletePJknyt(JyugyoRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // 授業日程コード指定と個別日付指定のデータをそれぞれ削除する。
        deletePJknyt(request, JGYDY_TYPE.JGYDYSCD);
        // Rows found through K_JKNEXVIW are deleted first, then rows found through K_JKNDYTBL,
        // each in its own statement followed by a flush.
        deletePJknyt(request, JGYDY_TYPE.KOBETU);
    }

    /**
     * 条件に合致する時間割予定削除処理を実施する。
     * 
     * @param request
     *            検索条件のPOJO
     * @param type
     *            日程・日付の削除対象種別
     */
    public void deletePJknyt(JyugyoRequest request, JGYDY_TYPE type) {
        // Assert.notNull rejects a null request before the SQL is built.
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder sb = new StringBuilder();

        // FIND_TARGET_SQL_FOR_DELETE_PJKNYT opens a DELETE FROM P_JKNYTTBL WHERE EXISTS (a select
        // from JIKANTBL joined to KOUGITBL). The date-type join, the filters and finally
        // FIND_TARGET_SQL_FOR_DELETE_PJKNYT_JOIN follow it.
        sb.append(FIND_TARGET_SQL_FOR_DELETE_PJKNYT);
        String kikankn = (String) PropertyUtil.getProperty(request, "kikankn", String.class);
        // 授業日程種別に応じた結合句を追加
        appendJgydyJoin(sb, type, kikankn);
        // The filter conditions come from getDeletePjknytTargetAppenderList. The same list is used
        // again below to bind their values.
        HQLAppenderUtil.whereAppend(sb, request, JyugyoDAOHQLAppenderListUtil.getDeletePjknytTargetAppenderList());
        if (JGYDY_TYPE.JGYDYSCD.equals(type)) {
            // For JGYDYSCD only, sstyykdyFrom limits SIYOU_DY. Whether the request carries it is
            // read through PropertyUtil and passed as the condition argument of andAppend.
            HQLUtil.andAppend(sb, "P_JKNYTTBL.siyou_dy >= :sstyykdyFrom",
                    PropertyUtil.getProperty(request, "sstyykdyFrom", Date.class) != null);
            if (KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn)) {
                HQLUtil.andAppend(sb, "(ZENKIENDDAY >= P_JKNYTTBL.siyou_dy)");
            }
            else if (KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn)) {
                HQLUtil.andAppend(sb, "(P_JKNYTTBL.siyou_dy >= KOUKISTARTDAY)");
            }
        }
        // This piece must stay last. It ties the subquery to the P_JKNYTTBL row on its four keys
        // and closes the EXISTS parenthesis, so anything appended after it would fall outside the
        // EXISTS.
        sb.append(FIND_TARGET_SQL_FOR_DELETE_PJKNYT_JOIN);

        // クエリ化
        Query query = getSession().createSQLQuery(sb.toString());
        // パラメータ設定
        HQLAppenderUtil.setParameter(query, request, JyugyoDAOHQLAppenderListUtil.getDeletePjknytTargetAppenderList());

        logger.debug("クエリ：%s", sb.toString());
        logger.debug("パラメータ：%s", PropertyUtil.toMap(request));

        // setProperties binds the remaining named parameters, such as sstyykdyFrom, from the
        // request's same-named properties, after the appender list has bound its own.
        query.setProperties(request);
        query.executeUpdate();
        // The flush pushes this delete to the database before the next date type or the caller's
        // next step.
        getSession().flush();
    }

    /**
     * 条件に合致する授業情報（枠・明細データ）のうち、履歴以外の削除処理を実施する。
     * 
     * @param request
     *            検索条件のPOJO
     * @throws IllegalArgumentException
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#deleteTreeExcludedHistory(
     * com.belnonex.campus.domain.jikan.bean.JyugyoRequest)
     */
    @Override
    public void deleteTreeExcludedHistory(JyugyoRequest request) {

        Assert.notNull(request);
        // Uses only the one-argument search, with no date-type join and no term bound.
        List<Long> sstyykids = findDeleteTreeTarget(request);

        if (CollectionUtil.isEmpty(sstyykids)) {
            return;
        }
        logger.debug("削除対象件数：%d", sstyykids.size());
        logger.debug("分割処理件数：%d", getMaxCount());

        List<Map<String, Object>> requests = new ArrayList<Map<String, Object>>();
        // Here the chunk size is getMaxCount, read from the user environment on each call, rather
        // than SQL_IN_MAX. For example, 250 ids with a maxcount of 100 become chunks of 100, 100
        // and 50.
        if (sstyykids.size() < getMaxCount()) {
            Map<String, Object> newRequest = new HashMap<String, Object>();
            newRequest.put("sstyykids", sstyykids);
            requests.add(newRequest);
        }
        else {
            List<List<Long>> splitList = ListUtil.split(sstyykids, getMaxCount());
            for (List<Long> list : splitList) {
                Map<String, Object> newRequest = new HashMap<String, Object>();
                newRequest.put("sstyykids", list);
                requests.add(newRequest);
            }
        }
        // Only the live detail rows and the live schedule rows are removed. KStyyk, KJgyhs and
        // KStyyh rows stay in place.
        for (Map<String, Object> newRequest : requests) {
            // 授業スケジュール明細削除
            getkStyymDAO().delete((HashMap<String, Object>) newRequest);

            // 授業スケジュール中間削除
            getkJgyshDAO().delete((HashMap<String, Object>) newRequest);
        }
    }

    /**
     * 条件に合致する授業情報（枠・明細データ）のパターン展開処理を実施する。
     * 
     * @param request
     *            パターン展開時の条件POJO
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#expandData(
     * com.belnonex.campus.domain.jikan.bean.JyugyoExpandRequest)
     */
    @Override
    public void expandData(JyugyoExpandRequest request) {
        // MapにJyugyoExpandRequestの値を展開して、SQLにパラメータを渡す。
        Map<String, Object> newRequest = new HashMap<String, Object>();
        // The request's properties are copied into a map so fixed values can be added. Any later
        // put with the same name overwrites the copied property.
        newRequest.putAll(PropertyUtil.toMap(request));
        // updateno, createdy, updatedy and resvstkn match same-named placeholders of the expand
        // SQL constants. createdy and updatedy come from two separate getNowSystemDate calls.
        newRequest.put("sytanflg", KubunCommon.TAISYOU_YES.getValue());
        // 更新回数
        newRequest.put("updateno", 0);
        // 作成日時
        newRequest.put("createdy", DateUtil.getNowSystemDate());
        // 更新日時
        newRequest.put("updatedy", DateUtil.getNowSystemDate());
        // 予約ステータス「通常」
        newRequest.put("resvstkn", KubunJikan.RESERVESTATUS_TUJYO.getValue());
        // 授業日程コード指定
        expandData(newRequest, JGYDY_TYPE.JGYDYSCD);
        // 個別日付指定
        expandData(newRequest, JGYDY_TYPE.KOBETU);

        // 施設予約が重複した時間割予定を削除
        Query query = getSession().createSQLQuery(DELETE_DUPLICATE_PJKNTY_SQL);
        // DELETE_DUPLICATE_PJKNTY_SQL removes P_JKNYTTBL rows whose slot and day (through
        // K_JKNDYVIW) belong to a schedule row whose K_STYYMTBL detail overlaps, on the same day
        // and SISETUCD, a detail row that no K_JGYSHTBL row owns. It runs after both date types
        // have been expanded, so it sees all new rows.
        query.executeUpdate();
        // Flushes before the reindex and duplicate search that follow.
        getSession().flush();

        // 期間・日付ともに指定されていない場合は再採番の必要はない。
        if (request.getSstyykdy() != null || request.getSstyykdyFrom() != null
                || request.getSstyykdys() != null && request.getSstyykdys().length > 0 || request.getSstyykdyTo() != null) {
            // Renumbering runs only when some date filter narrowed the insert: sstyykdy,
            // sstyykdyFrom, a non-empty sstyykdys array, or sstyykdyTo.
            StringBuilder reindexQuery = new StringBuilder();
            // A kougicds array takes precedence over the like, from and to conditions. It is
            // handled in chunks of SQL_IN_MAX, and each chunk runs its own reindex statement.
            if (request.getKougicds() != null && request.getKougicds().length != 0) {
                int count = request.getKougicds().length;
                // 講義コードはIN句の上限件数ごとに分割して再採番する。
                Map<String, Object> partialRequest = new HashMap<String, Object>();
                partialRequest.putAll(newRequest);
                // For example, 2500 codes give i = 0, 1000 and 2000. The first two passes copy
                // 1000 codes each; the last, since 2500 <= 3000, copies codes 2000 to 2499.
                for (int i = 0; i < count; i += SQL_IN_MAX) {
                    if (count <= i + SQL_IN_MAX) {
                        partialRequest.put("kougicds", Arrays.copyOfRange(request.getKougicds(), i, count));
                    }
                    else {
                        partialRequest.put("kougicds", Arrays.copyOfRange(request.getKougicds(), i, i + SQL_IN_MAX));
                    }
                    // EXPAND_JYUGYO_SQL_KJGYSH_REINDEX renumbers JYGYO_NO per RISYUNEN, SEMEKIKN,
                    // KOUGICD and JIKAN_NO with ROW_NUMBER, ordered by the old JYGYO_NO and then
                    // SSTYYKID. For one slot holding (1, id 10), (3, id 12) and (3, id 11), ids
                    // 10, 11 and 12 get 1, 2 and 3. The %s receives the KOUGICD condition.
                    reindexQuery.append(String.format(EXPAND_JYUGYO_SQL_KJGYSH_REINDEX,
                            EXPAND_JYUGYO_SQL_KOUGICD_SEARCH_PATTERN_MULTI));
                    // WHERE follows the closing parenthesis of the SET subquery, so whatever the
                    // reindex appenders add filters the outer UPDATE.
                    HQLUtil.appendWhere(reindexQuery);
                    executeUpdateParameterdNativeSQL(reindexQuery.toString(), (HashMap<String, Object>) partialRequest,
                            JyugyoDAOHQLAppenderListUtil.getReindexAppenderList());
                    // A new builder for each pass keeps earlier chunks' SQL out of the next
                    // statement. partialRequest is reused, with only kougicds replaced.
                    reindexQuery = new StringBuilder();
                }
            }
            else {
                // Without a kougicds array, a like pattern wins over from and to. Otherwise from
                // and to give a range, a single bound, or no code condition at all.
                if (request.getKougicdLike() != null) {
                    reindexQuery.append(String.format(EXPAND_JYUGYO_SQL_KJGYSH_REINDEX,
                            EXPAND_JYUGYO_SQL_KOUGICD_SEARCH_PATTERN_PARTIAL));
                }
                else if (request.getKougicdFrom() == null && request.getKougicdTo() == null) {
                    // With an empty format argument, the subquery numbers every slot of the year
                    // and term.
                    reindexQuery.append(String.format(EXPAND_JYUGYO_SQL_KJGYSH_REINDEX, ""));
                }
                else if (request.getKougicdFrom() != null && request.getKougicdTo() != null) {

                    reindexQuery.append(String.format(EXPAND_JYUGYO_SQL_KJGYSH_REINDEX,
                            EXPAND_JYUGYO_SQL_KOUGICD_SEARCH_PATTERN_FROMTO));

                }
                else if (request.getKougicdFrom() != null) {

                    reindexQuery.append(String.format(EXPAND_JYUGYO_SQL_KJGYSH_REINDEX,
                            EXPAND_JYUGYO_SQL_KOUGICD_SEARCH_PATTERN_FROM));

                }
                else {
                    reindexQuery.append(String.format(EXPAND_JYUGYO_SQL_KJGYSH_REINDEX,
                            EXPAND_JYUGYO_SQL_KOUGICD_SEARCH_PATTERN_TO));
                }

                HQLUtil.appendWhere(reindexQuery);
                // 再採番
                executeUpdateParameterdNativeSQL(reindexQuery.toString(), (HashMap<String, Object>) newRequest,
                        JyugyoDAOHQLAppenderListUtil.getReindexAppenderList());
            }
        }

        // Each reservation id that overlaps a reservation not owned by a schedule row, or that
        // repeats another slot's day, facility, times and KOUGICD, is removed with its whole tree.
        // deleteTree receives a new request whose only set field is sstyykids, and runs its own
        // target search on it.
        List<Long> duplicates = findDuplicateData();
        if (CollectionUtil.notEmpty(duplicates)) {
            JyugyoExpandRequest duplicateRequest = new JyugyoExpandRequest();
            duplicateRequest.setSstyykids(duplicates.toArray(new Long[0]));
            deleteTree(duplicateRequest);
        }
    }

    /**
     * 条件に合致する授業情報（枠・明細データ）のパターン展開処理を実施する。
     * 
     * @param newRequest
     *            パターン展開時の条件POJO
     * @param type
     *            日程・日付の展開対象種別
     */
    public void expandData(Map<String, Object> newRequest, JGYDY_TYPE type) {
        // 授業スケジュール（中間テーブル）へのデータ登録
        executeUpdateParameterdNativeSQL(EXPAND_JYUGYO_SQL_KJGYSH_PREFIX, (HashMap<String, Object>) newRequest,
                JyugyoDAOHQLAppenderListUtil.getExpandTargetAppenderList(JGYDY_TYPE.JGYDYSCD.equals(type)),
                EXPAND_JYUGYO_SQL_KJGYSH_SUFFIX, type);

        // 時間割予定へのデータ登録
        executeUpdateParameterdNativeSQL(EXPAND_JYUGYO_SQL_PJKNYT_PREFIX, (HashMap<String, Object>) newRequest,
                JyugyoDAOHQLAppenderListUtil.getExpandTargetAppenderList(JGYDY_TYPE.JGYDYSCD.equals(type)),
                ")", type);

        // Statement order matters here. The K_JGYSHTBL insert draws each SSTYYKID from
        // KSTYYK_SSTYYKID_SEQ, and the K_STYYKTBL and K_STYYMTBL inserts below find those ids by
        // joining K_JGYSHTBL, so they must run after it. The P_JKNYTTBL insert passes ")" as its
        // suffix to close the inline view its prefix opens.
        StringBuilder kstyykQuery = new StringBuilder();
        // 予約担当Tableのinsert
        kstyykQuery.append(EXPAND_JYUGYO_SQL_KSTYYK);

        // K_STYYKTBL rows take RIYOU_ID from KOUGITBL.SSKTANTO and SHIMEI_C from KOJINTBL. SELECT
        // DISTINCT writes one row per distinct combination of the selected values.
        executeUpdateParameterdNativeSQL(kstyykQuery.toString(), (HashMap<String, Object>) newRequest,
                JyugyoDAOHQLAppenderListUtil.getExpandTargetAppenderList(JGYDY_TYPE.JGYDYSCD.equals(type)), type);

        // 施設予約明細Tableのinsert
        StringBuilder kstyymQuery = new StringBuilder();
        // K_STYYMTBL rows are one per distinct day, start, end, KYOSITCD from JIKKYTBL and
        // SSTYYKID. A slot with two KYOSITCD values therefore gets two detail rows under one
        // reservation id.
        kstyymQuery.append(EXPAND_JYUGYO_SQL_KSTYYM);
        executeUpdateParameterdNativeSQL(kstyymQuery.toString(), (HashMap<String, Object>) newRequest,
                JyugyoDAOHQLAppenderListUtil.getExpandTargetAppenderList(JGYDY_TYPE.JGYDYSCD.equals(type)), type);
    }

    /**
     * 授業情報（枠・明細データ）のうち、重複しているものを検索する。
     * 
     * @return 重複しているデータのsstyykidリスト
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#findDuplicateData()
     */
    @Override
    public List<Long> findDuplicateData() {
        // FIND_DUPLICATE_DATA_SQL unions two searches. The first pairs schedule-owned details with
        // details owned by no schedule row on the same day and SISETUCD whose times overlap:
        // 09:00-10:30 against 10:00-11:00 matches through A.STIME <= B.STIME and B.STIME <
        // A.ETIME, while 09:00-10:00 against 10:00-11:00 matches none of the six tests. The second
        // pairs non-KYUKO_AKI schedule rows with equal day, facility, times and KOUGICD but a
        // different year, term, slot or session number.
        StringBuilder sb = new StringBuilder();
        sb.append(FIND_DUPLICATE_DATA_SQL);

        // クエリ化
        return this.getSession().createSQLQuery(sb.toString()).addScalar("SSTYYKID", StandardBasicTypes.LONG).list();
    }

    /**
     * パラメータを埋め込んだネイティブSQLを実行する。
     * 
     * @param sql
     *            SQL
     * @param request
     *            バインドパラメータ
     * @param hqlAppenders
     *            hqlAppenders
     * @return 更新件数
     * @throws IllegalArgumentException
     */
    protected int executeUpdateParameterdNativeSQL(String sql, Serializable request, List<HQLAppender> hqlAppenders) {
        Assert.notNull(sql);
        Assert.notNull(request);

        StringBuilder sb = new StringBuilder();
        sb.append(sql);

        // createNotParameterdQuery returns the final SQL text, and nothing is bound on the query
        // afterwards. Every placeholder the statement needs must therefore be resolved by that
        // call, or Hibernate rejects the query.
        String sqlString = HQLAppenderUtil.createNotParameterdQuery(sb, request, hqlAppenders);
        logger.debug("クエリ：%s", sqlString);

        return (int) getSession().createSQLQuery(sqlString).executeUpdate();
    }

    /**
     * 授業日程種別に応じた条件とパラメータを埋め込んだネイティブSQLを実行する。
     * 
     * @param prefixSql
     *            SQL接頭辞
     * @param request
     *            バインドパラメータ
     * @param hqlAppenders
     *            hqlAppenders
     * @param suffixSql
     *            SQL接尾辞
     * @param type
     *            日程・日付の展開対象種別
     * @return 更新件数
     * @throws IllegalArgumentException
     */
    protected int executeUpdateParameterdNativeSQL(String prefixSql, Serializable request,
            List<HQLAppender> hqlAppenders, String suffixSql, JGYDY_TYPE type) {
        Assert.notNull(prefixSql);
        Assert.notNull(suffixSql);
        Assert.notNull(request);

        StringBuilder sb1 = new StringBuilder();
        sb1.append(prefixSql);
        // kikankn decides both the term join and the term bound below, so they always agree.
        String kikankn = (String) PropertyUtil.getProperty(request, "kikankn", String.class);
        // 授業日程種別に応じた結合句を追加
        appendJgydyJoin(sb1, type, kikankn);
        // WHERE follows the date-type join. The term bound and then the appender conditions come
        // after it, and only then the suffix, so the suffix's ORDER BY and closing parenthesis end
        // the inline view after all filters.
        HQLUtil.appendWhere(sb1);
        if (JGYDY_TYPE.JGYDYSCD.equals(type)) {
            if (KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn)) {
                // This filters on K_JKNDYVIW.sstyykdy, so the prefix SQL must read from
                // K_JKNDYVIW, as both expand prefixes do.
                HQLUtil.andAppend(sb1, "ZENKIENDDAY >= K_JKNDYVIW.sstyykdy");
            }
            else if (KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn)) {
                HQLUtil.andAppend(sb1, "K_JKNDYVIW.sstyykdy >= KOUKISTARTDAY");
            }
        }
        String sqlString1 = HQLAppenderUtil.createNotParameterdQuery(sb1, request, hqlAppenders);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(sqlString1);
        sb2.append(suffixSql);
        logger.debug("クエリ：%s", sb2.toString());
        return (int) getSession().createSQLQuery(sb2.toString()).executeUpdate();
    }

    /**
     * 授業日程種別に応じた条件とパラメータを埋め込んだネイティブSQLを実行する。
     * 
     * @param sql
     *            SQL
     * @param request
     *            バインドパラメータ
     * @param hqlAppenders
     *            hqlAppenders
     * @param type
     *            日程・日付の展開対象種別
     * @return 更新件数
     * @throws IllegalArgumentException
     */
    protected int executeUpdateParameterdNativeSQL(String sql, Serializable request, List<HQLAppender> hqlAppenders,
            JGYDY_TYPE type) {
        Assert.notNull(sql);
        Assert.notNull(request);
        // Same assembly as the suffix overload, without a suffix. It serves the K_STYYKTBL and
        // K_STYYMTBL inserts, whose SQL ends with plain joins so the WHERE can follow directly.
        StringBuilder sb = new StringBuilder();
        sb.append(sql);
        String kikankn = (String) PropertyUtil.getProperty(request, "kikankn", String.class);
        // 授業日程種別に応じた結合句を追加
        appendJgydyJoin(sb, type, kikankn);
        HQLUtil.appendWhere(sb);
        // Same term bound as in the suffix overload, again keyed to the same kikankn test as the
        // join.
        if (JGYDY_TYPE.JGYDYSCD.equals(type)) {
            if (KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn)) {
                HQLUtil.andAppend(sb, "ZENKIENDDAY >= K_JKNDYVIW.sstyykdy");
            }
            else if (KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn)) {
                HQLUtil.andAppend(sb, "K_JKNDYVIW.sstyykdy >= KOUKISTARTDAY");
            }
        }
        String sqlString = HQLAppenderUtil.createNotParameterdQuery(sb, request, hqlAppenders);
        logger.debug("クエリ：%s", sqlString);

        int i = (int) getSession().createSQLQuery(sqlString).executeUpdate();
        return i;
    }

    /**
     * 授業情報（予約）を用いて、キーから該当する履歴を作成するとともに、中間及び明細を削除する。（「変更」ボタン）
     * 
     * @param request
     *            キー情報（予約担当ID、日程IDなど）
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#changeHistory(
     * com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest)
     * @throws IllegalArgumentException
     */
    @Override
    public void changeHistory(FindKJgyshTreeRequest request) {
        Assert.notNull(request);

        // Loads the live trees for the request and requires at least one. Assert.notEmpty throws
        // rather than letting the call do nothing.
        List<JgyoScheduleTreeBean> treeBeans = findTreeByRequest(request);
        Assert.notEmpty(treeBeans);

        // Each tree is moved in its own call, which flushes at its end.
        for (JgyoScheduleTreeBean treeBean : treeBeans) {
            changeHistory(treeBean);
        }
    }

    /**
     * 授業情報（予約）を用いて、キーから該当する履歴を作成するとともに、中間及び明細を削除する。（「変更」ボタン）
     * 
     * @param treeBeans
     *            対象の授業情報リスト
     * @throws IllegalArgumentException
     */
    @Override
    public void changeHistory(List<JgyoScheduleTreeBean> treeBeans) {
        Assert.notEmpty(treeBeans);

        for (JgyoScheduleTreeBean treeBean : treeBeans) {
            changeHistory(treeBean);
        }
    }

    /**
     * 授業情報（予約）を用いて、キーから該当する履歴を作成するとともに、中間及び明細を削除する。（「変更」ボタン）
     * 
     * @param scheduleTreeBean
     *            対象の授業情報
     * @throws IllegalArgumentException
     */
    protected void changeHistory(JgyoScheduleTreeBean scheduleTreeBean) {
        Assert.notNull(scheduleTreeBean);

        // The history schedule row is built from the live one: the KJgysh properties are copied
        // first, then those of its KStyyk. copyPartOfProperty receives the listed names, the audit
        // columns and, for KStyyk, also its KStyyms and KStyyhs collections.
        KJgyhs kJgyhs = new KJgyhs();
        PropertyUtil.copyPartOfProperty(kJgyhs, scheduleTreeBean.getKjgysh(), new String[] { "updateno", "updatedy",
                "createdy", "updatskn", "updatuid" });
        PropertyUtil.copyPartOfProperty(kJgyhs, scheduleTreeBean.getKstyyk(), new String[] { "KStyyms", "KStyyhs",
                "updateno", "updatedy", "createdy", "updatskn", "updatuid" });
        // The history row is created before the live KJgysh is deleted. The KStyyk head itself
        // stays, so its id links the history row and the detail history made below.
        getkJgyhsDAO().create(kJgyhs);
        getkJgyshDAO().delete(scheduleTreeBean.getKjgysh());

        // 授業スケジュール（履歴）に登録する情報を作成する。
        Set<KStyyh> kStyyhs = new HashSet<KStyyh>();
        // One KStyyh is built per live detail row: the KStyyk and detail properties are copied,
        // rsvsyucd and rsdetail are cleared, the parent is set, and the status becomes
        // SISETYOYAKSTATUS_SYONIN_TORKES.
        for (KStyym kStyym : scheduleTreeBean.getKstyyk().getKStyyms()) {
            KStyyh kStyyh = new KStyyh();
            PropertyUtil.copyPartOfProperty(kStyyh, scheduleTreeBean.getKstyyk(), new String[] { "KStyyms", "KStyyhs" });
            PropertyUtil.copyPartOfProperty(kStyyh, kStyym, new String[] { "KStyyk" });
            // copyProperty spreads the KStyym composite key fields onto the history row, which
            // holds them flat. changeSchedule rebuilds a composite key from these fields.
            PropertyUtil.copyProperty(kStyyh, kStyym.getComp_id());
            // The clearing comes after the copies, so any rsvsyucd or rsdetail copied from KStyyk
            // or the detail ends up null.
            kStyyh.setRsvsyucd(null);
            kStyyh.setRsdetail(null);
            kStyyh.setKStyyk(scheduleTreeBean.getKstyyk());
            kStyyh.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getValue());
            kStyyhs.add(kStyyh);
        }
        // History details are created before the live details are deleted. The flush then writes
        // both changes before the next tree.
        getkStyyhDAO().createEntities(kStyyhs);
        getkStyymDAO().deleteEntities(scheduleTreeBean.getKstyyk().getKStyyms());
        getSession().flush();
    }

    /**
     * 授業情報（予約）を用いて、キーから該当する履歴を作成するとともに、明細を削除する。（「休講明き」ボタン）
     * 
     * @param request
     *            キー情報（予約担当ID、日程IDなど）
     * @throws IllegalArgumentException
     */
    @Override
    public void changeHistoryKyukoAki(FindKJgyshTreeRequest request) {
        Assert.notNull(request);

        List<JgyoScheduleTreeBean> treeBeans = findTreeByRequest(request);
        Assert.notEmpty(treeBeans);

        for (JgyoScheduleTreeBean treeBean : treeBeans) {
            changeHistoryKyukoAki(treeBean);
        }
    }

    /**
     * 授業情報（予約）を用いて、キーから該当する履歴を作成するとともに、明細を削除する。（「休講明き」ボタン）
     * 
     * @param scheduleTreeBean
     *            対象の授業情報
     * @throws IllegalArgumentException
     */
    protected void changeHistoryKyukoAki(JgyoScheduleTreeBean scheduleTreeBean) {
        Assert.notNull(scheduleTreeBean);

        // 授業スケジュール（履歴）に登録する情報を作成する。
        Set<KStyyh> kStyyhs = new HashSet<KStyyh>();
        // Same detail-to-history step as changeHistory, but the KJgysh row is neither copied nor
        // deleted. The schedule row stays live while its reservation details move to history.
        for (KStyym kStyym : scheduleTreeBean.getKstyyk().getKStyyms()) {
            KStyyh kStyyh = new KStyyh();
            PropertyUtil.copyPartOfProperty(kStyyh, scheduleTreeBean.getKstyyk(), new String[] { "KStyyms", "KStyyhs" });
            PropertyUtil.copyPartOfProperty(kStyyh, kStyym, new String[] { "KStyyk" });
            PropertyUtil.copyProperty(kStyyh, kStyym.getComp_id());
            kStyyh.setRsvsyucd(null);
            kStyyh.setRsdetail(null);
            kStyyh.setKStyyk(scheduleTreeBean.getKstyyk());
            kStyyh.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getValue());
            kStyyhs.add(kStyyh);
        }

        getkStyyhDAO().createEntities(kStyyhs);
        getkStyymDAO().deleteEntities(scheduleTreeBean.getKstyyk().getKStyyms());
        getSession().flush();
    }

    /**
     * 授業情報（予約）を用いて、キーから該当する履歴から中間及び明細を作成する。（「復元」ボタン）
     * 
     * @param request
     *            キー情報（予約担当ID、日程IDなど）
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#changeSchedule(
     * com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest)
     * @throws IllegalArgumentException
     */
    @Override
    public void changeSchedule(FindKJgyshTreeRequest request) {
        Assert.notNull(request);

        // Passes true so the KStyyms collection is fetched as well.
        List<JgyoScheduleHistoryTreeBean> treeBeans = findHistoryTreeByRequest(request, true);
        Assert.notEmpty(treeBeans);

        // Restoring leaves the history rows in place; changeScheduleAfter removes them in a
        // separate call.
        for (JgyoScheduleHistoryTreeBean treeBean : treeBeans) {
            changeSchedule(treeBean);
        }
    }

    /**
     * 授業情報（予約）を用いて、キーから該当する履歴を削除する。（「復元」ボタン）
     * 
     * @param request
     *            キー情報（予約担当ID、日程IDなど）
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#changeScheduleAfter(
     * com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest)
     * @throws IllegalArgumentException
     */
    @Override
    public void changeScheduleAfter(FindKJgyshTreeRequest request) {
        Assert.notNull(request);

        // Passes false, so only the KStyyhs collection is fetched, which is all
        // changeScheduleAfter deletes.
        List<JgyoScheduleHistoryTreeBean> treeBeans = findHistoryTreeByRequest(request, false);
        Assert.notEmpty(treeBeans);

        for (JgyoScheduleHistoryTreeBean treeBean : treeBeans) {
            changeScheduleAfter(treeBean);
        }
    }

    /**
     * 授業情報（予約）を用いて、キーから該当する中間及び明細を作成する。（「復元」ボタン）
     * 
     * @param scheduleTreeBean
     *            対象の授業情報（履歴）
     * @throws IllegalArgumentException
     */
    protected void changeSchedule(JgyoScheduleHistoryTreeBean scheduleTreeBean) {
        Assert.notNull(scheduleTreeBean);

        // The reverse of changeHistory: the live KJgysh is built from KJgyhs and KStyyk with the
        // same named-property lists, and then created.
        KJgysh kJgysh = new KJgysh();
        PropertyUtil.copyPartOfProperty(kJgysh, scheduleTreeBean.getKjgyhs(), new String[] { "updateno", "updatedy",
                "createdy", "updatskn", "updatuid" });
        PropertyUtil.copyPartOfProperty(kJgysh, scheduleTreeBean.getKstyyk(), new String[] { "KStyyms", "KStyyhs",
                "updateno", "updatedy", "createdy", "updatskn", "updatuid" });
        getkJgyshDAO().create(kJgysh);

        // 授業スケジュール（明細）に登録する情報を作成する。
        Set<KStyym> kStyyms = new HashSet<KStyym>();
        // For each history detail, a new composite key and a new live detail are filled from
        // KStyyk and the KStyyh. The key is attached with setComp_id, the parent is set, and the
        // status becomes SISETYOYAKSTATUS_SYONIN; rsvsyucd and rsdetail are not cleared on this
        // path.
        for (KStyyh kStyyh : scheduleTreeBean.getKstyyk().getKStyyhs()) {
            KStyymPK kStyymPK = new KStyymPK();
            PropertyUtil.copyPartOfProperty(kStyymPK, scheduleTreeBean.getKstyyk(), new String[] { "KStyyms", "KStyyhs" });
            PropertyUtil.copyPartOfProperty(kStyymPK, kStyyh, new String[] { "KStyyk" });
            KStyym kStyym = new KStyym();
            PropertyUtil.copyPartOfProperty(kStyym, scheduleTreeBean.getKstyyk(), new String[] { "KStyyms", "KStyyhs" });
            PropertyUtil.copyPartOfProperty(kStyym, kStyyh, new String[] { "KStyyk" });
            kStyym.setComp_id(kStyymPK);
            kStyym.setKStyyk(scheduleTreeBean.getKstyyk());
            kStyym.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue());
            kStyyms.add(kStyym);
        }
        // Live details are created in one call and flushed; the history rows are left for
        // changeScheduleAfter.
        getkStyymDAO().createEntities(kStyyms);
        getSession().flush();
    }

    /**
     * 授業情報（予約）を用いて、キーから該当する履歴を削除する。（「復元」ボタン）
     * 
     * @param scheduleTreeBean
     *            対象の授業情報（履歴）
     * @throws IllegalArgumentException
     */
    protected void changeScheduleAfter(JgyoScheduleHistoryTreeBean scheduleTreeBean) {
        Assert.notNull(scheduleTreeBean);

        // 授業スケジュール（履歴）を削除する。
        getkJgyhsDAO().delete(scheduleTreeBean.getKjgyhs());
        // Deletes the KJgyhs row and all history details of the KStyyk. The KStyyk head is kept
        // for the live rows made by changeSchedule.
        getkStyyhDAO().deleteEntities(scheduleTreeBean.getKstyyk().getKStyyhs());
        getSession().flush();
    }

    /**
     * リクエストに該当する授業情報（予約）データを取得する。必要な情報は展開する。<br>
     * 
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#findTreeByRequest(
     * com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest)
     * @throws IllegalArgumentException
     */
    @Override
    public List<JgyoScheduleTreeBean> findTreeByRequest(FindKJgyshTreeRequest request) {
        Assert.notNull(request);

        // データ条件
        List<HQLAppender> appenders = new ArrayList<HQLAppender>();
        // Appenders for KJgysh, KStyyk and the detail tables are collected into one list. That
        // list both adds the conditions and binds their values, so the two calls below see the
        // same set.
        appenders.addAll(KJgyshGenericHQLAppender.getAllAppenderList());
        appenders.addAll(KStyykGenericHQLAppender.getAllAppenderList());
        appenders.addAll(KstyymKstyyhGenericHQLAppender.getAllAppenderListWithoutSstyykid());

        StringBuilder stringBuilder = new StringBuilder();
        HQLUtil.appendSelect(stringBuilder);
        HQLUtil.appendSelectItem(stringBuilder, "kjgysh");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyk");

        HQLUtil.appendFrom(stringBuilder);
        HQLUtil.appendFromItem(stringBuilder, "KJgysh");
        HQLUtil.appendFromItem(stringBuilder, "Jikan", "jikan");
        HQLUtil.appendFromItem(stringBuilder, "KStyyk");
        // Outer fetch joins load each KStyyk with its live and history detail collections in the
        // same query. This returns one row per detail combination, which is why the result is
        // de-duplicated below.
        HQLUtil.appendFromItemOuterJoin(stringBuilder, "fetch kstyyk.KStyyms", "kstyym");
        HQLUtil.appendFromItemOuterJoin(stringBuilder, "fetch kstyyk.KStyyhs", "kstyyh");

        HQLUtil.appendWhere(stringBuilder);
        // KJgysh is joined to KStyyk by sstyykid and to Jikan by its four key fields in the WHERE
        // clause.
        HQLUtil.andAppend(stringBuilder, "kjgysh.sstyykid = kstyyk.sstyykid");
        HQLUtil.andAppend(stringBuilder, "kjgysh.risyunen = jikan.comp_id.risyunen");
        HQLUtil.andAppend(stringBuilder, "kjgysh.semekikn = jikan.comp_id.semekikn");
        HQLUtil.andAppend(stringBuilder, "kjgysh.kougicd = jikan.comp_id.kougicd");
        HQLUtil.andAppend(stringBuilder, "kjgysh.jikanNo = jikan.comp_id.jikanNo");
        // The jkikancd IN condition is added only for a non-empty array. getJkikancds is
        // dereferenced here, so it must not be null.
        HQLUtil.andAppend(stringBuilder, "jikan.jkikancd IN (:jkikancds)", request.getJkikancds().length > 0);
        HQLAppenderUtil.andAppend(stringBuilder, request, appenders);
        Query query = getSession().createQuery(stringBuilder.toString());
        HQLAppenderUtil.setParameter(query, request, appenders);
        // setProperties binds jkikancds and the other named parameters from the request's
        // same-named properties.
        query.setProperties(request);
        query.setResultTransformer(new AliasToBeanResultTransformer(JgyoScheduleTreeBean.class));

        // フェッチ結合で同一の中間データが複数件返るため重複を取り除く
        List<JgyoScheduleTreeBean> beans = query.list();
        // Keeps the first bean for each KJgysh and drops later ones. Set membership relies on
        // KJgysh equals and hashCode, and removal goes through a second list so beans is not
        // changed while it is being iterated.
        List<JgyoScheduleTreeBean> removeBeans = new ArrayList<JgyoScheduleTreeBean>();
        Set<KJgysh> kJgyshs = new HashSet<KJgysh>();
        for (JgyoScheduleTreeBean bean : beans) {
            if (kJgyshs.contains(bean.getKjgysh())) {
                removeBeans.add(bean);
            }
            else {
                kJgyshs.add(bean.getKjgysh());
            }
        }
        for (JgyoScheduleTreeBean removeBean : removeBeans) {
            beans.remove(removeBean);
        }
        return beans;
    }

    /**
     * リクエストに該当する授業情報（予約）データを取得します。<br>
     * 
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#findJyugyoInfoByRequest(
     * com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest)
     * @throws IllegalArgumentException
     */
    @Override
    public List<JyugyoScheduleBean> findJyugyoInfoByRequest(FindKJgyshTreeRequest request) {
        Assert.notNull(request);

        StringBuilder stringBuilder = new StringBuilder();
        HQLUtil.appendSelect(stringBuilder);
        // メイン（授業情報（中間））
        HQLUtil.appendSelectItem(stringBuilder, "kjgysh.sstyykid");
        HQLUtil.appendSelectItem(stringBuilder, "kjgysh.risyunen");
        HQLUtil.appendSelectItem(stringBuilder, "kjgysh.semekikn");
        HQLUtil.appendSelectItem(stringBuilder, "kjgysh.kougicd");
        HQLUtil.appendSelectItem(stringBuilder, "kjgysh.jikanNo");
        HQLUtil.appendSelectItem(stringBuilder, "kjgysh.jygyoNo");
        HQLUtil.appendSelectItem(stringBuilder, "kjgysh.jgyjtikn");
        HQLUtil.appendSelectItem(stringBuilder, "kjgysh.jigencd");
        HQLUtil.appendSelectItem(stringBuilder, "kjgysh.kohengrp");
        HQLUtil.appendSelectItem(stringBuilder, "kjgysh.yykktgrp");
        HQLUtil.appendSelectItem(stringBuilder, "kjgysh.messgId");
        // サブ（KStyyk）
        HQLUtil.appendSelectItem(stringBuilder, "kstyyk.ryusyakn");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyk.riyouId");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyk.shimeiC");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyk.rsvsyucd");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyk.rsdetail");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyk.bikoutxt");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyk.sinsyukn");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyk.sinssyid");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyk.remark");

        HQLUtil.appendFrom(stringBuilder);
        HQLUtil.appendFromItem(stringBuilder, "KJgysh", "kjgysh");
        HQLUtil.appendFromItem(stringBuilder, "KStyyk", "kstyyk");

        HQLUtil.appendWhere(stringBuilder);

        // データ条件
        HQLUtil.andAppend(stringBuilder, "kjgysh.sstyykid = kstyyk.sstyykid");
        // Each key filter is added only when its request value is non-null. With every value null,
        // the query returns all joined KJgysh and KStyyk pairs.
        HQLUtil.andAppend(stringBuilder, "kjgysh.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(stringBuilder, "kjgysh.semekikn = :semekikn", request.getSemekikn() != null);
        HQLUtil.andAppend(stringBuilder, "kjgysh.kougicd = :kougicd", request.getKougicd() != null);
        HQLUtil.andAppend(stringBuilder, "kjgysh.jikanNo = :jikanNo", request.getJikanNo() != null);
        HQLUtil.andAppend(stringBuilder, "kjgysh.sstyykid = :sstyykid", request.getSstyykid() != null);

        // sstyykids adds an IN filter when non-null. setProperties below binds every named
        // parameter by request property name.
        HQLUtil.andAppend(stringBuilder, "kjgysh.sstyykid in (:sstyykids)", request.getSstyykids() != null);
        Query query = getSession().createQuery(stringBuilder.toString());
        query.setProperties(request);
        // Each selected property fills the JyugyoScheduleBean property of the same name.
        query.setResultTransformer(new AliasToBeanResultTransformer(JyugyoScheduleBean.class));

        return query.list();
    }

    /**
     * 予約担当IDから該当する施設予約・登録明細を取得する。<br>
     * 開始日が指定されている場合は、予約日が開始日以降の明細のみ取得する。<br>
     * 
     * @param request
     *            施設情報重複チェック用パラメータPOJO
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#findKstyymList(
     * com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest)
     * @throws IllegalArgumentException
     */
    @Override
    public List<SisetuReserveResponse> findKstyymList(FindKJgyshTreeRequest request) {
        Assert.notNull(request);
        StringBuilder stringBuilder = new StringBuilder();
        HQLUtil.appendSelect(stringBuilder);
        HQLUtil.appendSelectItem(stringBuilder, "kstyym.id.sstyykdy");
        HQLUtil.appendSelectItem(stringBuilder, "kstyym.id.stime");
        HQLUtil.appendSelectItem(stringBuilder, "kstyym.id.etime");
        HQLUtil.appendSelectItem(stringBuilder, "kstyym.id.sisetucd");
        HQLUtil.appendSelectItem(stringBuilder, "kstyym.id.sstyykid");
        HQLUtil.appendSelectItem(stringBuilder, "kstyym.stykjtkn");
        HQLUtil.appendFrom(stringBuilder);
        HQLUtil.appendFromItem(stringBuilder, "KStyym", "kstyym");
        HQLUtil.appendWhere(stringBuilder);
        // sstyykid is always required: setLong takes a primitive, so a null getSstyykid would
        // throw when unboxed. sstyykdyFrom is optional and binds to the parameter named sstyykdy.
        HQLUtil.andAppend(stringBuilder, "kstyym.id.sstyykid = :sstyykid");
        HQLUtil.andAppend(stringBuilder, "kstyym.id.sstyykdy >= :sstyykdy", request.getSstyykdyFrom() != null);
        Query query = getSession().createQuery(stringBuilder.toString());
        query.setLong("sstyykid", request.getSstyykid());
        if (request.getSstyykdyFrom() != null) {
            query.setDate("sstyykdy", request.getSstyykdyFrom());
        }
        query.setResultTransformer(new AliasToBeanResultTransformer(SisetuReserveResponse.class));
        return query.list();
    }

    /**
     * 予約担当IDから該当する施設予約・履歴明細を取得する。<br>
     * 開始日が指定されている場合は、予約日が開始日以降の明細のみ取得する。<br>
     * 
     * @param request
     *            施設情報重複チェック用パラメータPOJO
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#findKstyyhList(
     * com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest)
     * @throws IllegalArgumentException
     */
    @Override
    public List<SisetuReserveResponse> findKstyyhList(FindKJgyshTreeRequest request) {
        Assert.notNull(request);
        StringBuilder stringBuilder = new StringBuilder();
        HQLUtil.appendSelect(stringBuilder);
        HQLUtil.appendSelectItem(stringBuilder, "kstyyh.sstyykdy");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyh.stime");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyh.etime");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyh.sisetucd");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyk.sstyykid");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyh.stykjtkn");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyh.rsvsyucd");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyh.rsdetail");
        HQLUtil.appendFrom(stringBuilder);
        HQLUtil.appendFromItem(stringBuilder, "KStyyk", "kstyyk");
        // Starts from KStyyk and outer-joins its history details, so sstyykid is read from the
        // head rather than from the detail.
        HQLUtil.appendFromItemOuterJoin(stringBuilder, "kstyyk.KStyyhs", "kstyyh");
        HQLUtil.appendWhere(stringBuilder);
        HQLUtil.andAppend(stringBuilder, "kstyyk.sstyykid = :sstyykid");
        HQLUtil.andAppend(stringBuilder, "kstyyh.sstyykdy >= :sstyykdy", request.getSstyykdyFrom() != null);
        Query query = getSession().createQuery(stringBuilder.toString());
        query.setLong("sstyykid", request.getSstyykid());
        if (request.getSstyykdyFrom() != null) {
            query.setDate("sstyykdy", request.getSstyykdyFrom());
        }
        query.setResultTransformer(new AliasToBeanResultTransformer(SisetuReserveResponse.class));

        return query.list();
    }

    /**
     * ソート条件を組み立てする。
     * 
     * @param strQuery
     *            クエリ文字列
     * @param request
     *            ソート条件を持つリクエスト
     * @throws IllegalArgumentException
     */
    protected void appendOrderByItems(StringBuilder strQuery, Serializable request) {
        Assert.notNull(strQuery);
        Assert.notNull(request);

        SortItemList sortItemList = (SortItemList) PropertyUtil.getProperty(request, "sortItemList",
                SortItemList.class, true);

        // ORDER BY is written only for a non-null, non-empty sort list taken from the request's
        // sortItemList property.
        if (sortItemList != null && !sortItemList.getSortItemList().isEmpty()) {
            HQLUtil.appendOrderBy(strQuery);

            // ソート条件
            HQLUtil.appendOrderByItemList(strQuery, sortItemList);
        }
    }

    /**
     * 授業情報（予約）を登録する。（「登録」ボタン）
     * 
     * @param scheduleTreeBean
     *            登録対象
     * @return 採番された予約担当ID
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#storeTreeBean(
     * com.belnonex.campus.domain.jikan.bean.JgyoScheduleTreeBean)
     * @throws IllegalArgumentException
     */
    @Override
    public Long storeTreeBean(JgyoScheduleTreeBean scheduleTreeBean) {
        Assert.notNull(scheduleTreeBean);

        // createTree on the KStyyk returns the reservation id. It must be set on the KJgysh before
        // that row is created so both rows share it, and the same id is returned.
        Long sstyykid = getkStyykDAO().createTree(scheduleTreeBean.getKstyyk());
        scheduleTreeBean.getKjgysh().setSstyykid(sstyykid);
        getkJgyshDAO().create(scheduleTreeBean.getKjgysh());
        return sstyykid;
    }

    /**
     * リクエストに該当する授業情報（履歴）データを取得する。
     * 
     * @param request
     *            検索条件
     * @param requiredKStyym
     *            施設予約明細もフェッチするか
     * @see com.belnonex.campus.domain.jikan.dao.JyugyoDAO#findHistoryTreeByRequest(java.io.Serializable, boolean)
     * @throws IllegalArgumentException
     */
    @Override
    public List<JgyoScheduleHistoryTreeBean> findHistoryTreeByRequest(Serializable request, boolean requiredKStyym) {
        Assert.notNull(request);

        StringBuilder stringBuilder = new StringBuilder();
        HQLUtil.appendSelect(stringBuilder);
        HQLUtil.appendSelectItem(stringBuilder, "kjgyhs");
        HQLUtil.appendSelectItem(stringBuilder, "kstyyk");

        HQLUtil.appendFrom(stringBuilder);
        HQLUtil.appendFromItem(stringBuilder, "KJgyhs");
        HQLUtil.appendFromItem(stringBuilder, "KStyyk");
        // Live details are fetch-joined only when requested; history details are always fetched.
        if (requiredKStyym) {
            HQLUtil.appendFromItemOuterJoin(stringBuilder, "fetch kstyyk.KStyyms", "kstyym");
        }
        HQLUtil.appendFromItemOuterJoin(stringBuilder, "fetch kstyyk.KStyyhs", "kstyyh");

        HQLUtil.appendWhere(stringBuilder);
        HQLUtil.andAppend(stringBuilder, "kjgyhs.sstyykid = kstyyk.sstyykid");
        // Each generic appender adds its conditions here and binds its values below, with the same
        // three appenders in the same order.
        KJgyhsGenericHQLAppender.andAppend(stringBuilder, request);
        KStyykGenericHQLAppender.andAppend(stringBuilder, request);
        KStyyhGenericHQLAppender.andAppend(stringBuilder, request);
        // ソートの追加
        appendOrderByItems(stringBuilder, request);
        Query query = getSession().createQuery(stringBuilder.toString());
        KJgyhsGenericHQLAppender.setParameter(query, request);
        KStyykGenericHQLAppender.setParameter(query, request);
        KStyyhGenericHQLAppender.setParameter(query, request);
        query.setResultTransformer(new AliasToBeanResultTransformer(JgyoScheduleHistoryTreeBean.class));

        // フェッチ結合で同一の履歴データが複数件返るため重複を取り除く
        List<JgyoScheduleHistoryTreeBean> beans = query.list();
        List<JgyoScheduleHistoryTreeBean> removeBeans = new ArrayList<JgyoScheduleHistoryTreeBean>();
        // Same de-duplication as findTreeByRequest, keyed on KJgyhs equality.
        Set<KJgyhs> kJgyshs = new HashSet<KJgyhs>();
        for (JgyoScheduleHistoryTreeBean bean : beans) {

            if (kJgyshs.contains(bean.getKjgyhs())) {
                removeBeans.add(bean);
            }
            else {
                kJgyshs.add(bean.getKjgyhs());
            }
        }
        for (JgyoScheduleHistoryTreeBean removeBean : removeBeans) {
            beans.remove(removeBean);
        }
        return beans;
    }

    /**
     * 授業スケジュール（中間）DAOを取得する。
     * 
     * @return kJgyshDAO
     */
    protected KJgyshDAO getkJgyshDAO() {
        // Each DAO reference is set only through its setter, and no method here checks it for null
        // before use.
        return kJgyshDAO;
    }

    /**
     * 授業スケジュール（中間）DAOを設定する。
     * 
     * @param kJgyshDAO
     *            授業スケジュール（中間）DAO
     */
    @DAO
    public void setkJgyshDAO(KJgyshDAO kJgyshDAO) {
        this.kJgyshDAO = kJgyshDAO;
    }

    /**
     * 授業スケジュール（中間履歴）DAOを取得する。
     * 
     * @return 授業スケジュール（中間履歴）DAO
     */
    protected KJgyhsDAO getkJgyhsDAO() {
        return kJgyhsDAO;
    }

    /**
     * 授業スケジュール（中間履歴）DAOを設定する。
     * 
     * @param kJgyhsDAO
     *            授業スケジュール（中間履歴）DAO
     */
    @DAO
    public void setkJgyhsDAO(KJgyhsDAO kJgyhsDAO) {
        this.kJgyhsDAO = kJgyhsDAO;
    }

    /**
     * 授業スケジュール（予約担当）DAOを取得する。
     * 
     * @return 授業スケジュール（予約担当）DAO
     */
    protected KStyykDAO getkStyykDAO() {
        return kStyykDAO;
    }

    /**
     * 授業スケジュール（予約担当）DAOを設定する。
     * 
     * @param kStyykDAO
     *            授業スケジュール（予約担当）DAO
     */
    @DAO
    public void setkStyykDAO(KStyykDAO kStyykDAO) {
        this.kStyykDAO = kStyykDAO;
    }

    /**
     * 授業スケジュール（施設予約・登録明細）DAOを取得する。
     * 
     * @return 授業スケジュール（施設予約・登録明細）DAO
     */
    protected KStyymDAO getkStyymDAO() {
        return kStyymDAO;
    }

    /**
     * 授業スケジュール（施設予約・登録明細）DAOを設定する。
     * 
     * @param kStyymDAO
     *            授業スケジュール（施設予約・登録明細）DAO
     */
    @DAO
    public void setkStyymDAO(KStyymDAO kStyymDAO) {
        this.kStyymDAO = kStyymDAO;
    }

    /**
     * 授業スケジュール（施設予約・履歴明細）DAOを取得する。
     * 
     * @return 授業スケジュール（施設予約・履歴明細）DAO
     */
    protected KStyyhDAO getkStyyhDAO() {
        return kStyyhDAO;
    }

    /**
     * 授業スケジュール（施設予約・履歴明細）DAOを設定する。
     * 
     * @param kStyyhDAO
     *            授業スケジュール（施設予約・履歴明細）DAO
     */
    @DAO
    public void setkStyyhDAO(KStyyhDAO kStyyhDAO) {
        this.kStyyhDAO = kStyyhDAO;
    }

    /**
     * 講義予約担当者DAO.
     * 
     * @return 講義予約担当者DAO
     */
    protected KYykktDAO getkYykktDAO() {
        return kYykktDAO;
    }

    /**
     * 講義予約担当者の設定.
     * 
     * @param kYykktDAO
     *            講義予約担当者DAO
     */
    @DAO
    public void setkYykktDAO(KYykktDAO kYykktDAO) {
        this.kYykktDAO = kYykktDAO;
    }

    /**
     * 分割処理の最大件数を取得する。
     * 
     * @return 最大件数
     */
    public Integer getMaxCount() {
        // Read on each call from the current user's environment, under the UNYOU_JIKANWARI
        // division and the name maxcount. The cast through Object lets KubunCommon.UNYOU_JIKANWARI
        // be passed where a Kubun is expected.
        return UserManager.get().getEnv()
                .getInteger((Kubun) (Object) KubunCommon.UNYOU_JIKANWARI, "maxcount");
    }

    /**
     * 条件に合致するメッセージを削除する。
     * 
     * @param request
     *            削除処理パラメータ
     * @throws IllegalArgumentException
     */
    @Override
    public void deleteMessages(JyugyoExpandRequest request) {
        Assert.notNull(request);

        // Message ids of both date types are collected and chunked first. Each chunk then gets its
        // MESSGTBL and HSMSGTBL logical delete.
        List<Map<String, Object>> messgids = getDeleteMessgids(request);

        for (Map<String, Object> messgRequest : messgids) {
            deleteMessgTree((HashMap<String, Object>) messgRequest, request);
        }
    }

    /**
     * 削除対象となるmessgIdを取得し、最大件数ごとに分割したリクエストのリストを作成する。
     * 
     * @param request
     *            処理パラメータ
     * @return 削除用リクエストのリスト
     */
    protected List<Map<String, Object>> getDeleteMessgids(JyugyoExpandRequest request) {
        List<Map<String, Object>> requests = new ArrayList<Map<String, Object>>();

        List<Long> messgids = new ArrayList<Long>();
        // 授業日程コード指定の場合
        messgids.addAll(findDeleteMessgTarget(request, JGYDY_TYPE.JGYDYSCD));

        // 個別日付指定の場合
        messgids.addAll(findDeleteMessgTarget(request, JGYDY_TYPE.KOBETU));

        // No ids gives an empty list. Otherwise the ids go under messgIds: in one map when there
        // are fewer than getMaxCount, else in chunks of that size, so 250 ids with a maxcount of
        // 100 make three maps.
        if (!CollectionUtil.isEmpty(messgids)) {
            logger.debug("削除対象件数：%d", messgids.size());
            logger.debug("分割処理件数：%d", getMaxCount());
            if (messgids.size() < getMaxCount()) {
                Map<String, Object> newRequest = new HashMap<String, Object>();
                newRequest.put("messgIds", messgids);
                requests.add(newRequest);
            }
            else {
                List<List<Long>> splitList = ListUtil.split(messgids, getMaxCount());
                for (List<Long> list : splitList) {
                    Map<String, Object> newRequest = new HashMap<String, Object>();
                    newRequest.put("messgIds", list);
                    requests.add(newRequest);
                }
            }
        }

        return requests;
    }

    /**
     * 削除処理を実施するmessgIdを取得する。
     * 
     * @param request
     *            削除処理パラメータ
     * @param type
     *            日程・日付の表示対象種別
     * @return 削除対象のmessgIdリスト
     * @throws IllegalArgumentException
     */
    protected List<Long> findDeleteMessgTarget(Serializable request, JGYDY_TYPE type) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // クエリ作成
        StringBuilder sb = new StringBuilder();

        // FIND_TARGET_SQL_FOR_DELETE_MESSG selects distinct MESSG_ID, aliased messgId, from
        // p_kmdaytbl joined to JIKANTBL on the four slot keys. The date-type join and the filters
        // are appended after it.
        sb.append(FIND_TARGET_SQL_FOR_DELETE_MESSG);
        String kikankn = (String) PropertyUtil.getProperty(request, "kikankn", String.class);
        // 授業日程種別に応じた結合句を追加
        appendJgydyJoin(sb, type, kikankn);
        // パラメーター指定
        HQLAppenderUtil.whereAppend(sb, request, JyugyoDAOHQLAppenderListUtil.getDeleteTreeTargetAppenderList(false));
        // For JGYDYSCD only, sstyykdyFrom and the term bound filter TAISY_DY. The appender list is
        // fetched with false, the same list the KOBETU pass uses.
        if (JGYDY_TYPE.JGYDYSCD.equals(type)) {
            HQLUtil.andAppend(sb, "taisy_dy >= :sstyykdyFrom",
                    PropertyUtil.getProperty(request, "sstyykdyFrom", Date.class) != null);
            if (KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn)) {
                HQLUtil.andAppend(sb, "(ZENKIENDDAY >= taisy_dy)");
            }
            else if (KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn)) {
                HQLUtil.andAppend(sb, "(taisy_dy >= KOUKISTARTDAY)");
            }
        }
        // クエリ化
        Query query = getSession().createSQLQuery(sb.toString()).addScalar("messgId", StandardBasicTypes.LONG);
        // パラメーター設定
        HQLAppenderUtil.setParameter(query, request,
                JyugyoDAOHQLAppenderListUtil.getDeleteTreeTargetAppenderList(false));

        logger.debug("クエリ：%s", sb.toString());
        logger.debug("パラメータ：%s", PropertyUtil.toMap(request));
        // messgId is read as LONG. DISTINCT applies within one date type only, and the caller
        // appends both types' lists.
        return query.list();
    }

    /**
     * メッセージを関連テーブル込みで削除する。
     * 
     * @param messgIds
     *            messgIdのリストを持つMap
     * @param batchRequest
     *            更新者情報を持つバッチリクエスト
     */
    protected void deleteMessgTree(Serializable messgIds, JyugyoExpandRequest batchRequest) {
        // メッセージの削除
        deleteMessg(messgIds, batchRequest);
        // 配信メッセージの削除
        deleteHsmsg(messgIds, batchRequest);
    }

    /**
     * messgIdを条件とするHQLAppenderのListを作成する。
     * 
     * @return hqlAppenderList List<HQLAppender>
     */
    protected List<HQLAppender> getMessgIdAppenderList() {
        // Builds a new list on each call. deleteMessg, deleteHsmsg and deleteMstai call it twice,
        // once to add the condition and once to bind it, and rely on both lists matching.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

        HQLAppender messgIdAppender = HQLAppenderCreatorUtil.createMultiAppender("messgId", "messg");
        appenderList.add(messgIdAppender);
        return appenderList;
    }

    /**
     * メッセージを論理削除する。
     * 
     * @param messgIds
     *            messgIdのリストを持つMap
     * @param batchRequest
     *            更新者情報を持つバッチリクエスト
     */
    protected void deleteMessg(Serializable messgIds, JyugyoExpandRequest batchRequest) {
        // HQL bulk update on Messg: it sets deletflg to MESSAGE_TORIKESHI_DELETE and updatedy to
        // sysdate, adds one to updateno, and takes updatskn and updatuid from the batch request.
        // Rows are chosen by the messgId appender reading the chunk map.
        StringBuilder stringBuilder = new StringBuilder();
        // update messgテーブル
        HQLUtil.appendUpdate(stringBuilder, "Messg");
        HQLUtil.append(stringBuilder, "messg.deletflg = :deletflg");
        HQLUtil.append(stringBuilder, ", messg.updatedy = sysdate");
        HQLUtil.append(stringBuilder, ", messg.updateno = messg.updateno + 1");
        HQLUtil.append(stringBuilder, ", messg.updatskn = :updatskn");
        HQLUtil.append(stringBuilder, ", messg.updatuid = :updatuid");
        HQLAppenderUtil.whereAppend(stringBuilder, messgIds, getMessgIdAppenderList());
        Query query = getSession().createQuery(stringBuilder.toString());
        HQLAppenderUtil.setParameter(query, messgIds, getMessgIdAppenderList());

        // deletflg is bound explicitly. setProperties then binds updatskn and updatuid from the
        // same-named properties of batchRequest.
        query.setString("deletflg", KubunWbase.MESSAGE_TORIKESHI_DELETE.getValue());
        query.setProperties(batchRequest);

        query.executeUpdate();
        getSession().flush();
    }

    /**
     * 条件に合致するMstaiを論理削除する。
     * 
     * @param messgIds
     *            messgIdのリストを持つMap
     * @param batchRequest
     *            更新者情報を持つバッチリクエスト
     */
    protected void deleteMstai(Serializable messgIds, JyugyoExpandRequest batchRequest) {
        // Same update shape as deleteMessg, on Mstai. deletflg is set to KubunCommon.FLAG_ON
        // instead of the message cancel value.
        StringBuilder stringBuilder = new StringBuilder();
        // update mstaiテーブル
        HQLUtil.appendUpdate(stringBuilder, "Mstai");
        HQLUtil.append(stringBuilder, "mstai.deletflg = :deletflg");
        HQLUtil.append(stringBuilder, ", mstai.updatedy = sysdate");
        HQLUtil.append(stringBuilder, ", mstai.updateno = mstai.updateno + 1");
        HQLUtil.append(stringBuilder, ", mstai.updatskn = :updatskn");
        HQLUtil.append(stringBuilder, ", mstai.updatuid = :updatuid");
        HQLAppenderUtil.whereAppend(stringBuilder, messgIds, getMessgIdAppenderList());
        Query query = getSession().createQuery(stringBuilder.toString());
        HQLAppenderUtil.setParameter(query, messgIds, getMessgIdAppenderList());

        query.setString("deletflg", KubunCommon.FLAG_ON.getValue());
        query.setProperties(batchRequest);

        query.executeUpdate();
        getSession().flush();
    }

    /**
     * 条件に合致する配信メッセージを論理削除する。
     * 
     * @param messgIds
     *            messgIdのリストを持つMap
     * @param batchRequest
     *            更新者情報を持つバッチリクエスト
     */
    protected void deleteHsmsg(Serializable messgIds, JyugyoExpandRequest batchRequest) {
        // Same update shape as deleteMessg, on Hsmsg, with the same flag value and the same
        // appender list for the id condition.
        StringBuilder stringBuilder = new StringBuilder();
        // update hsmsgテーブル
        HQLUtil.appendUpdate(stringBuilder, "Hsmsg");
        HQLUtil.append(stringBuilder, "hsmsg.deletflg = :deletflg");
        HQLUtil.append(stringBuilder, ", hsmsg.updatedy = sysdate");
        HQLUtil.append(stringBuilder, ", hsmsg.updateno = hsmsg.updateno + 1");
        HQLUtil.append(stringBuilder, ", hsmsg.updatskn = :updatskn");
        HQLUtil.append(stringBuilder, ", hsmsg.updatuid = :updatuid");
        HQLAppenderUtil.whereAppend(stringBuilder, messgIds, getMessgIdAppenderList());
        Query query = getSession().createQuery(stringBuilder.toString());
        HQLAppenderUtil.setParameter(query, messgIds, getMessgIdAppenderList());

        query.setString("deletflg", KubunWbase.MESSAGE_TORIKESHI_DELETE.getValue());
        query.setProperties(batchRequest);

        query.executeUpdate();
        getSession().flush();
    }

    /**
     * 授業対象日時テーブルに紐づかなくなった授業管理を削除する。
     * 
     * @param jgknrNosMap
     *            削除対象の授業管理連番リストを持つMap
     * @return 削除したデータの件数
     */
    protected int deleteJgknr(Serializable jgknrNosMap) {
        // クエリ作成
        StringBuilder sb = new StringBuilder();
        // delete授業管理
        sb.append(DELETE_SQL_JGKNR);
        // jgknrNoで授業管理連番を指定
        HQLAppenderUtil.andAppend(sb, jgknrNosMap, getJgknrNoAppenderList());
        // クエリ化
        Query query = getSession().createSQLQuery(sb.toString());
        // パラメーター設定
        HQLAppenderUtil.setParameter(query, jgknrNosMap, getJgknrNoAppenderList());

        // DELETE_SQL_JGKNR removes jgknrtbl rows that have no jgtdytbl row. The jgknr_no appender
        // on alias MAIN narrows it to the chunk in jgknrNosMap, and only that map's values are
        // bound.
        logger.debug("クエリ：%s", sb.toString());
        logger.debug("削除対象授業管理連番：%s", PropertyUtil.toMap(jgknrNosMap));

        return query.executeUpdate();
    }

    /**
     * 授業日程種別に応じた結合句を追加する。
     * 
     * @param sb
     *            SQL用[StringBuilder]
     * @param type
     *            日程・日付の表示対象種別
     * @param kikankn
     *            期間区分
     */
    protected void appendJgydyJoin(StringBuilder sb, JGYDY_TYPE type, String kikankn) {
        // JGYDYSCD always adds the K_JKNEXVIW join that supplies JGYDYSCD. For the first or second
        // term it also adds a grouped K_JGYCDTBL subquery, joined on JGYDYSCD and RISYUNEN, that
        // yields ZENKIENDDAY (MAX JYGYO_DY) or KOUKISTARTDAY (MIN JYGYO_DY) for codes whose
        // CODE_TBL.CDKAN_01 equals the term value. Any other kikankn, null included, adds no term
        // join. KOBETU adds only K_JKNDYTBL, and a null type adds nothing.
        if (JGYDY_TYPE.JGYDYSCD.equals(type)) {
            // 授業日程コード指定
            sb.append(JOIN_SQL_K_JKNEXVIW);
            if (KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn)) {
                // The term value is formatted into the SQL text as a quoted literal rather than
                // bound.
                sb.append(String.format(JOIN_SQL_JGYDYSCD_ZENKI, KubunKyomu.KIKAN_ZENKI.getValue()));
            }
            else if (KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn)) {
                sb.append(String.format(JOIN_SQL_JGYDYSCD_KOUKI, KubunKyomu.KIKAN_KOUKI.getValue()));
            }
        }
        else if (JGYDY_TYPE.KOBETU.equals(type)) {
            // 個別日付指定
            sb.append(JOIN_SQL_KOBETU);
        }
    }

    /**
     * 授業管理連番を条件に授業管理の関連テーブルを削除する。
     * 
     * @param jgknrNosMap
     *            削除対象授業管理連番リストのルートMap
     * @param request
     *            削除対象一覧取得リクエスト
     * @param deleteSql
     *            削除Sql
     * @param type
     *            日程・日付の表示対象種別
     * @return 削除件数
     */
    protected int deleteJgknrRelationTable(Serializable jgknrNosMap, Serializable request, String deleteSql,
            JGYDY_TYPE type) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // 削除対象を特定するサブクエリ作成
        StringBuilder sb = new StringBuilder();

        // The subquery is FIND_TARGET_SQL_FOR_DELETE_JGKNR_NO_AND_JGDAY_NO plus its date-type join
        // and filters. Its jgknrNo and jgdayNo aliases are the names the DELETE_SQL_* templates
        // compare against.
        sb.append(FIND_TARGET_SQL_FOR_DELETE_JGKNR_NO_AND_JGDAY_NO);
        // 授業日程種別に応じた結合句を追加
        String kikankn = (String) PropertyUtil.getProperty(request, "kikankn", String.class);
        appendJgydyJoin(sb, type, kikankn);
        // パラメーター指定
        HQLAppenderUtil.whereAppend(sb, request,
                JyugyoDAOHQLAppenderListUtil.getDeleteTreeTargetAppenderListForJgknrNos());
        if (JGYDY_TYPE.JGYDYSCD.equals(type)) {
            // A pair qualifies when either its jgtai_dy or its jghen_dy meets the bound. A row
            // whose jgtai_dy is before sstyykdyFrom but whose jghen_dy is after it is still
            // selected.
            HQLUtil.andAppend(sb, "(jgtai_dy >= :sstyykdyFrom OR jghen_dy >= :sstyykdyFrom)",
                    PropertyUtil.getProperty(request, "sstyykdyFrom", Date.class) != null);
            if (KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn)) {
                HQLUtil.andAppend(sb, "(ZENKIENDDAY >= jgtai_dy OR ZENKIENDDAY >= jghen_dy)");
            }
            else if (KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn)) {
                HQLUtil.andAppend(sb, "(jgtai_dy >= KOUKISTARTDAY OR jghen_dy >= KOUKISTARTDAY)");
            }
        }
        StringBuilder mainSql = new StringBuilder();
        // String.format places the subquery into the %s of deleteSql. The jgknr_no condition is
        // then appended to the outer DELETE, whose alias is MAIN.
        mainSql.append(String.format(deleteSql, sb.toString()));

        // jgknrNoで授業管理連番を指定
        HQLAppenderUtil.andAppend(mainSql, jgknrNosMap, getJgknrNoAppenderList());
        // クエリ化
        Query query = getSession().createSQLQuery(mainSql.toString());
        // パラメーター設定
        HQLAppenderUtil.setParameter(query, request,
                JyugyoDAOHQLAppenderListUtil.getDeleteTreeTargetAppenderListForJgknrNos());
        // Parameters come from two sources: the request for the subquery filters, and the chunk
        // map for the jgknr_no condition.
        HQLAppenderUtil.setParameter(query, jgknrNosMap, getJgknrNoAppenderList());

        logger.debug("クエリ：%s", mainSql.toString());
        logger.debug("削除対象授業管理連番：%s", PropertyUtil.toMap(jgknrNosMap));
        logger.debug("パラメータ：%s", PropertyUtil.toMap(request));

        return query.executeUpdate();
    }

    /**
     * 条件に合致する授業情報（授業管理と関連テーブル）を削除する。
     * 
     * @param request
     *            削除処理パラメータ
     * @throws IllegalArgumentException
     */
    @Override
    public void deleteJyugyoInfos(JyugyoExpandRequest request) {
        Assert.notNull(request);

        // 授業日程コード指定と個別日付指定のデータをそれぞれ削除する。
        deleteJyugyoInfo(request, JGYDY_TYPE.JGYDYSCD);
        // The two date types run one after the other, and each finds, chunks and deletes its own
        // management numbers.
        deleteJyugyoInfo(request, JGYDY_TYPE.KOBETU);
    }

    /**
     * 指定の授業日程種別で授業情報を削除する。
     * 
     * @param request
     *            削除処理パラメータ
     * @param type
     *            日程・日付の表示対象種別
     */
    protected void deleteJyugyoInfo(JyugyoExpandRequest request, JGYDY_TYPE type) {

        // One pass per chunk of at most getMaxCount numbers.
        List<Map<String, Object>> jgknrNos = getDeleteJgknrNos(request, type);

        // 分割された授業管理連番ごとに削除する。
        for (Map<String, Object> jgknrNosMap : jgknrNos) {
            deleteJyugyoInfoTables((HashMap<String, Object>) jgknrNosMap, request, type);
        }
    }

    /**
     * 授業管理と関連テーブルの削除処理.
     * 
     * @param jgknrNosMap
     *            削除対象の授業管理連番リスト
     * @param request
     *            削除処理パラメータ
     * @param type
     *            日程・日付の表示対象種別
     * @throws IllegalArgumentException
     */
    protected void deleteJyugyoInfoTables(Serializable jgknrNosMap, JyugyoExpandRequest request, JGYDY_TYPE type) {

        Assert.notNull(jgknrNosMap, "jgknrNosMapにnullを指定することはできません");
        // Within a chunk, the four room and teacher tables go first, then JGTDYTBL, then the
        // management table. The first five deletes find their rows through a subquery over
        // jgtdytbl, so JGTDYTBL must go after the other four. deleteJgknr only removes rows with
        // no jgtdytbl row left, so it must come last.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // 授業対象教室テーブル削除処理
        int deleteCountJgtks = deleteJgknrRelationTable(jgknrNosMap, request, DELETE_SQL_JGTKS, type);
        logger.debug("授業対象教室テーブル削除件数：%d", deleteCountJgtks);
        // 授業変更教室テーブル削除処理
        int deleteCountJghks = deleteJgknrRelationTable(jgknrNosMap, request, DELETE_SQL_JGHKS, type);
        logger.debug("授業変更教室テーブル削除件数：%d", deleteCountJghks);

        // 授業対象教員テーブル削除処理
        int deleteCountJgtky = deleteJgknrRelationTable(jgknrNosMap, request, DELETE_SQL_JGTKY, type);
        logger.debug("授業対象教員テーブル削除件数：%d", deleteCountJgtky);
        // 授業変更教員テーブル削除処理
        int deleteCountJghky = deleteJgknrRelationTable(jgknrNosMap, request, DELETE_SQL_JGHKY, type);
        logger.debug("授業変更教員テーブル削除件数：%d", deleteCountJghky);

        // 授業対象日時テーブル削除処理
        int deleteCountJgtdy = deleteJgknrRelationTable(jgknrNosMap, request, DELETE_SQL_JGTDY, type);
        logger.debug("授業対象日時テーブル削除件数：%d", deleteCountJgtdy);

        // 授業管理テーブル削除
        int deleteCountJgknr = deleteJgknr(jgknrNosMap);
        logger.debug("授業管理テーブル削除件数：%d", deleteCountJgknr);
    }

    /**
     * 削除対象の授業管理連番を取得する。
     * 
     * @param request
     *            削除処理パラメータ
     * @param type
     *            日程・日付の表示対象種別
     * @return 授業管理連番リスト
     * @throws IllegalArgumentException
     */
    protected List<Long> findDeleteJgknrNos(Serializable request, JGYDY_TYPE type) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // クエリ作成
        StringBuilder sb = new StringBuilder();

        // Same SQL and filters as deleteJgknrRelationTable, so the numbers found here and the rows
        // deleted later are selected by the same conditions.
        sb.append(FIND_TARGET_SQL_FOR_DELETE_JGKNR_NO_AND_JGDAY_NO);
        // 授業日程種別に応じた結合句を追加
        String kikankn = (String) PropertyUtil.getProperty(request, "kikankn", String.class);
        appendJgydyJoin(sb, type, kikankn);
        // パラメーター指定
        HQLAppenderUtil.whereAppend(sb, request,
                JyugyoDAOHQLAppenderListUtil.getDeleteTreeTargetAppenderListForJgknrNos());
        if (JGYDY_TYPE.JGYDYSCD.equals(type)) {
            HQLUtil.andAppend(sb, "(jgtai_dy >= :sstyykdyFrom OR jghen_dy >= :sstyykdyFrom)",
                    PropertyUtil.getProperty(request, "sstyykdyFrom", Date.class) != null);
            if (KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn)) {
                HQLUtil.andAppend(sb, "(ZENKIENDDAY >= jgtai_dy OR ZENKIENDDAY >= jghen_dy)");
            }
            else if (KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn)) {
                HQLUtil.andAppend(sb, "(jgtai_dy >= KOUKISTARTDAY OR jghen_dy >= KOUKISTARTDAY)");
            }
        }
        // クエリ化
        Query query = getSession().createSQLQuery(sb.toString()).addScalar("jgknrNo", StandardBasicTypes.LONG);
        // パラメーター設定
        HQLAppenderUtil.setParameter(query, request,
                JyugyoDAOHQLAppenderListUtil.getDeleteTreeTargetAppenderListForJgknrNos());

        logger.debug("クエリ：%s", sb.toString());
        logger.debug("パラメータ：%s", PropertyUtil.toMap(request));

        // 削除対象の授業管理連番リスト(重複防止の為、一端Set化して戻す)
        Set<Long> resultJgknrNos = new HashSet<Long>(query.list());
        return new ArrayList<Long>(resultJgknrNos);
    }

    /**
     * 削除対象となる授業管理連番を取得し、最大件数ごとに分割したリクエストのリストを作成する。
     * 
     * @param request
     *            処理リクエスト
     * @param type
     *            日程・日付の表示対象種別
     * @return requests 削除用リクエストのリスト
     */
    protected List<Map<String, Object>> getDeleteJgknrNos(JyugyoExpandRequest request, JGYDY_TYPE type) {
        List<Map<String, Object>> requests = new ArrayList<Map<String, Object>>();

        List<Long> jgknrNos = findDeleteJgknrNos(request, type);

        if (!CollectionUtil.isEmpty(jgknrNos)) {
            logger.debug("削除対象件数：%d", jgknrNos.size());
            logger.debug("分割処理件数：%d", getMaxCount());
            // Same chunking as getDeleteMessgids, with the numbers stored under the key jgknr_nos.
            if (jgknrNos.size() < getMaxCount()) {
                Map<String, Object> newRequest = new HashMap<String, Object>();
                newRequest.put("jgknr_nos", jgknrNos);
                requests.add(newRequest);
            }
            else {
                List<List<Long>> splitList = ListUtil.split(jgknrNos, getMaxCount());
                for (List<Long> list : splitList) {
                    Map<String, Object> newRequest = new HashMap<String, Object>();
                    newRequest.put("jgknr_nos", list);
                    requests.add(newRequest);
                }
            }
        }
        return requests;
    }

    /**
     * 授業管理連番を条件とするHQLAppenderのListを作成する。
     * 
     * @return hqlAppenderList List<HQLAppender>
     */
    protected List<HQLAppender> getJgknrNoAppenderList() {
        // Builds the jgknr_no condition on alias MAIN, the alias used by DELETE_SQL_JGKNR and the
        // DELETE_SQL_* templates, as a new list on each call.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

        HQLAppender jgknrNoAppender = HQLAppenderCreatorUtil.createMultiAppender("jgknr_no", "MAIN");
        appenderList.add(jgknrNoAppender);
        return appenderList;
    }

    /**
     * 指定日に、授業スケジュール（中間）・施設予約明細・時間割予定が一致するデータが存在するかを判定する。
     * 
     * @param bean
     *            判定対象の日付を持つ授業情報
     * @return 該当データが存在する場合true
     */
    @Override
    public boolean existIllegalSiyouDy(JyugyoScheduleBean bean) {
        // Counts KJgysh rows that join a KStyym detail by sstyykid and a PJknyt entry on year,
        // term, KOUGICD, slot and JIGENCD, where the detail date equals the timetable date and
        // both equal the given day.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgysh", "kjgysh");
        HQLUtil.appendFromItem(strQuery, "KStyym", "kstyym");
        HQLUtil.appendFromItem(strQuery, "PJknyt", "pjknyt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjgysh.id.sstyykid = kstyym.id.sstyykid");
        HQLUtil.andAppend(strQuery, "kjgysh.risyunen = pjknyt.id.risyunen");
        HQLUtil.andAppend(strQuery, "kjgysh.semekikn = pjknyt.id.semekikn");
        HQLUtil.andAppend(strQuery, "kjgysh.kougicd = pjknyt.id.kougicd");
        HQLUtil.andAppend(strQuery, "kjgysh.jikanNo = pjknyt.id.jikanNo");
        HQLUtil.andAppend(strQuery, "kjgysh.jigencd = pjknyt.id.jigencd");
        HQLUtil.andAppend(strQuery, "kstyym.id.sstyykdy = pjknyt.id.siyouDy");
        HQLUtil.andAppend(strQuery, "pjknyt.id.siyouDy = :sstyykdy");
        Query query = super.getSession().createQuery(strQuery.toString());
        // The day is bound with setTimestamp, so the time part of getSstyykdy is part of the
        // comparison.
        query.setTimestamp("sstyykdy", bean.getSstyykdy());
        Long count = (Long) query.uniqueResult();
        // Any count above zero, one match or several, returns true.
        return count != 0;
    }

    /**
     * 分割する数を計算します
     * 
     * @param sizeAll
     *            - 分割元のサイズ
     * @param splitSize
     *            - 分割基準値
     * @return 分割数を返す。
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // Ceiling division: 2500 over 1000 gives base 2 with remainder 500, so 3; 2000 gives
        // exactly 2; 0 gives 0. splitSize must not be 0.
        int base = (int) (sizeAll / splitSize);
        if ((sizeAll % splitSize) != 0) {
            return base + 1;
        }
        return base;
    }

    /**
     * 講義変更前グループを条件にテーブルを削除する。
     * 
     * @param keyLongList
     *            講義変更前グループのリスト
     * @param tableNam
     *            処理対象となるテーブル名
     * @param tableAlias
     *            処理対象となるテーブルの別名
     * @param tableCulumnNam
     *            処理対象となるテーブルのカラム名
     * @param buindNam
     *            処理対象となるテーブルのバインド変数
     */
    protected void deleteTableByKohengrp(List<Long> keyLongList, String tableNam, String tableAlias,
            String tableCulumnNam, String buindNam) throws IllegalArgumentException {
        Assert.notNull(keyLongList, "keyLongListにnullを指定することはできません");
        Assert.notNull(tableNam, "tableNamにnullを指定することはできません");
        Assert.notNull(tableCulumnNam, "tableCulumnNamにnullを指定することはできません");
        Assert.notNull(buindNam, "buindNamにnullを指定することはできません");
        // クエリ作成
        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, tableNam, tableAlias);
        HQLUtil.appendWhere(strQuery);
        // IN句 指定
        String jokenClumn = tableAlias + DOT + tableCulumnNam;
        // For example, 1500 keys on alias kkohen, column kohengrp and bind name kohengrp produce
        // (kkohen.kohengrp in(:kohengrp0) or kkohen.kohengrp in(:kohengrp1)).
        // setPropertiesLongList then binds chunks of 1000 and 500 under those names.
        appendWhereArrayQuery(strQuery, jokenClumn, buindNam, keyLongList.size());
        logger.debug("HQL in deleteTblByLongs[%s]", strQuery.toString());
        Query query = getSession().createQuery(strQuery.toString());
        // バインド変数設定
        setPropertiesLongList(query, keyLongList, buindNam);
        query.executeUpdate();
    }

    /**
     * クエリ配列を検索条件にステートメントを追記する.
     * 
     * @param strQuery
     *            ステートメント情報
     * @param sql
     *            検索条件
     * @param buindNm
     *            バインド変数
     * @param arrayLength
     *            配列数
     */
    protected void appendWhereArrayQuery(StringBuilder strQuery, String sql, String buindNm, Integer arrayLength) {
        // A length of zero adds nothing, not even the parenthesis, and leaves the WHERE without a
        // condition. deleteTree calls this path only with a non-empty list.
        if (arrayLength > 0) {
            int splitCount = getSplitCount(arrayLength, SQL_IN_MAX);
            for (int i = 0; i < splitCount; i++) {
                if (i == 0) {
                    HQLUtil.andAppend(strQuery, getWhereArrayQuery(i, sql, buindNm));
                }
                else {
                    HQLUtil.orAppend(strQuery, getWhereArrayQuery(i, sql, buindNm));
                }
            }
            // Closes the parenthesis that getWhereArrayQuery opened for index 0.
            HQLUtil.append(strQuery, ")");
        }
    }

    /**
     * クエリ配列をバインド変数に設定する.
     * 
     * @param query
     *            クエリ
     * @param longList
     *            配列リスト
     * @param buindNm
     *            バインド変数
     */
    protected void setPropertiesLongList(Query query, List<Long> longList, String buindNm) {
        // Splits with SQL_IN_MAX, as appendWhereArrayQuery does, so parameter buindNm + i receives
        // the chunk for the clause with the same index.
        if (CollectionUtil.notEmpty(longList)) {
            List<List<Long>> buindLongList = ListUtil.split(longList, SQL_IN_MAX);
            for (int i = 0; i < buindLongList.size(); i++) {
                query.setParameterList(buindNm + i, buindLongList.get(i));
            }
        }
    }

    /**
     * クエリ文字列を作成する.
     * 
     * @param index
     *            連番
     * @param sql
     *            検索条件
     * @param buindNm
     *            バインド変数
     */
    protected String getWhereArrayQuery(int index, String sql, String buindNm) {
        // クエリ作成
        final StringBuilder idsQuery = new StringBuilder();
        // Only index 0 opens the grouping parenthesis; appendWhereArrayQuery adds the closing one
        // after all chunks.
        if (index == 0) {
            idsQuery.append("(");
        }
        idsQuery.append(sql);
        idsQuery.append(" in");
        idsQuery.append("(");
        idsQuery.append(":");
        idsQuery.append(buindNm);
        idsQuery.append(index);
        idsQuery.append(")");
        return idsQuery.toString();
    }

}
