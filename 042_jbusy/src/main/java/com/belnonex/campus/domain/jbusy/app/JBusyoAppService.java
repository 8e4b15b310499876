package com.belnonex.campus.domain.jbusy.app;

import com.belnonex.campus.domain.JBusy1;
import com.belnonex.campus.domain.JBusy1PK;
import com.belnonex.campus.domain.JBusy2;
import com.belnonex.campus.domain.JBusy2PK;
import com.belnonex.campus.domain.JBusy3;
import com.belnonex.campus.domain.JBusy3PK;
import com.belnonex.campus.domain.JBusy4;
import com.belnonex.campus.domain.JBusy4PK;
import com.belnonex.campus.domain.JBusy5;
import com.belnonex.campus.domain.JBusy5PK;
import com.belnonex.campus.domain.JBusyo;
import com.belnonex.campus.domain.JBusyoPK;
import com.belnonex.campus.domain.jbusy.request.FindJBusyoListRequest;

import java.util.Date;
import java.util.List;

/**
 * Read-only lookups over the office master (JBusyo) and its five level tables, JBusy1 to JBusy5.
 * Most lookups take an applicable date as well as the codes.
 */
public interface JBusyoAppService {

    /**
     * Returns the office master rows that match the conditions held in the request object.
     */
    public List<JBusyo> findJBusyoList(FindJBusyoListRequest request) throws IllegalArgumentException;

    /**
     * Returns every level-1 row for the given date. Unlike its siblings, it declares no
     * IllegalArgumentException.
     */
    public List<JBusy1> findAllJBusy1List(Date today);

    /**
     * Each level-N list takes the key of level N-1 as its parent filter. For example, level-2 rows
     * are selected by a JBusy1PK.
     */
    public List<JBusy2> findAllJBusy2List(Date today, JBusy1PK syzk1PK) throws IllegalArgumentException;

    public List<JBusy3> findAllJBusy3List(Date today, JBusy2PK syzk2PK) throws IllegalArgumentException;

    public List<JBusy4> findAllJBusy4List(Date today, JBusy3PK syzk3PK) throws IllegalArgumentException;

    public List<JBusy5> findAllJBusy5List(Date today, JBusy4PK syzk4PK) throws IllegalArgumentException;

    /**
     * This overload takes no date. It is a different lookup from the dated overload below, so do
     * not assume both return the same row for one key.
     */
    public JBusyo findUniqueJBusyoByPrimary(JBusyoPK jBusyoPK) throws IllegalArgumentException;


    /**
     * 主キーと適用日をもとに事業所マスターを取得する。
     * @param jBusyoPK 事業所マスターの主キー
     * @param today 適用日
     * @return JBusyo
     * @throws IllegalArgumentException 主キーのうち必須項目を設定してしない場合
     */
    public JBusyo findUniqueJBusyoByPrimary(JBusyoPK jBusyoPK, Date today) throws IllegalArgumentException;

    /**
     * The five findUniqueJBusyNByPrimary methods take only a key and no date. Use findJBusyN when
     * the row must depend on an applicable date.
     */
    public JBusy1 findUniqueJBusy1ByPrimary(JBusy1PK syzk1PK) throws IllegalArgumentException;

    public JBusy2 findUniqueJBusy2ByPrimary(JBusy2PK syzk2PK) throws IllegalArgumentException;

    public JBusy3 findUniqueJBusy3ByPrimary(JBusy3PK syzk3PK) throws IllegalArgumentException;

    public JBusy4 findUniqueJBusy4ByPrimary(JBusy4PK syzk4PK) throws IllegalArgumentException;

    public JBusy5 findUniqueJBusy5ByPrimary(JBusy5PK syzk5PK) throws IllegalArgumentException;

    /**
     * The date-filtered counterpart of findJBusyoList. It has no request conditions.
     */
    public List<JBusyo> findAllJBusyoList(Date today) throws IllegalArgumentException;

    /**
     * JBUSY1テーブルの有効期限に応じたデータを返却する。
     * {@link JBusy1DAO#findJBusy1(String, Date)}のラッパー。
     * JBUSY1の主キーをもとに、引数と同じ主キーをもつ事業所マスターを検索する。
     * 有効期限は、選択したデータのうち、条件に一致するデータを返す。
     * 参照したレコードがない場合はNull。
     * @param busyocd1 事業所コード第1階層
     * @param tekiyody 適用日
     * @return 事業所マスターレコード、該当レコードなければnull
     */
    public JBusy1 findJBusy1(String busyocd1, Date tekiyody) throws IllegalArgumentException;

    /**
     * JBUSY2テーブルの有効期限に応じたデータを返却する。
     * {@link JBusy2DAO#findJBusy2(String, String, Date)}のラッパー。
     * JBUSY2の主キーをもとに、引数と同じ主キーをもつ事業所マスターを検索する。
     * 有効期限は、選択したデータのうち、条件に一致するデータを返す。
     * 参照したレコードがない場合はNull。
     * @param busyocd1	事業所コード第1階層
     * @param busyocd2	事業所コード第2階層
     * @param tekiyody	適用日
     * @return 該当レコード、該当レコードなければnull
     */
    public JBusy2 findJBusy2(String busyocd1, String busyocd2, Date tekiyody) throws IllegalArgumentException;

    /**
     * JBUSY3テーブルの有効期限に応じたデータを返却する。
     * {@link JBusy3DAO#findJBusy3(String, String, String, Date)}のラッパー。
     * JBUSY3の主キーをもとに、引数と同じ主キーをもつ事業所マスターを検索する。
     * 有効期限は、選択したデータのうち、条件に一致するデータを返す。
     * 参照したレコードがない場合はNull。
     * @param busyocd1	事業所コード第1階層
     * @param busyocd2	事業所コード第2階層
     * @param busyocd3	事業所コード第3階層
     * @param tekiyody	適用日
     * @return 該当レコード、該当レコードなければnull
     */
    JBusy3 findJBusy3(String busyocd1, String busyocd2, String busyocd3, Date tekiyody)
            throws IllegalArgumentException;

    /**
     * JBUSY4テーブルの有効期限に応じたデータを返却する。
     * {@link JBusy4DAO#findJBusy4(String, String, String, String, Date)}のラッパー。
     * JBUSY4の主キーをもとに、引数と同じ主キーをもつ事業所マスターを検索する。
     * 有効期限は、選択したデータのうち、条件に一致するデータを返す。
     * 参照したレコードがない場合はNull。
     * @param busyocd1	事業所コード第1階層
     * @param busyocd2	事業所コード第2階層
     * @param busyocd3	事業所コード第3階層
     * @param busyocd4	事業所コード第4階層
     * @param tekiyody	適用日
     * @return 該当レコード、該当レコードなければnull
     */
    public JBusy4 findJBusy4(String busyocd1, String busyocd2, String busyocd3, String busyocd4, Date tekiyody)
            throws IllegalArgumentException;

    /**
     * JBUSY5テーブルの有効期限に応じたデータを返却する。
     * {@link JBusy5DAO#findJBusy5(String, String, String, String, String, Date)}のラッパー。
     * JBUSY5の主キーをもとに、引数と同じ主キーをもつ事業所マスターを検索する。
     * 有効期限は、選択したデータのうち、条件に一致するデータを返す。
     * 参照したレコードがない場合はNull。
     * @param busyocd1	事業所コード第1階層
     * @param busyocd2	事業所コード第2階層
     * @param busyocd3	事業所コード第3階層
     * @param busyocd4	事業所コード第4階層
     * @param busyocd5	事業所コード第5階層
     * @param tekiyody	適用日
     * @return 該当レコード、該当レコードなければnull
     */
    public JBusy5 findJBusy5(String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5,
            Date tekiyody) throws IllegalArgumentException;

    /**
     * 指定された事業所コード、適用日の事業所名を取得する。
     * 取得対象は事業所マスターが存在する場合のみとする。
     * JBUSYOテーブルから主キーを元に事業所コード{@literal &}適用日単位の一意なレコードを取得し対象の情報を返す。
     * 事業所コード&適用日単位で一意なレコードが取得できない場合、空文字を返す。
     * @param busyocd1 JBUSYOの事業所コード第1階層
     * @param busyocd2 JBUSYOの事業所コード第2階層
     * @param busyocd3 JBUSYOの事業所コード第3階層
     * @param busyocd4 JBUSYOの事業所コード第4階層
     * @param busyocd5 JBUSYOの事業所コード第5階層
     * @param tekiyody JBUSYOの適用日
     * @return 事業所名
     */
    public String getBusyoNamC(String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5,
            Date tekiyody) throws IllegalArgumentException;

    /**
     * 指定された事業所コード、適用日の事業所名略称を取得する。
     * 取得対象は事業所マスターが存在する場合のみとする。<br>
     * JBUSYOテーブルから主キーを元に事業所コード{@literal &}適用日単位の一意なレコードを取得し対象の情報を返す。
     * 事業所コード&適用日単位で一意なレコードが取得できない場合、空文字を返す。
     * @param busyocd1 JBUSYOの事業所コード第1階層
     * @param busyocd2 JBUSYOの事業所コード第2階層
     * @param busyocd3 JBUSYOの事業所コード第3階層
     * @param busyocd4 JBUSYOの事業所コード第4階層
     * @param busyocd5 JBUSYOの事業所コード第5階層
     * @param tekiyody JBUSYOの適用日
     * @return 事業所名略称
     */
    public String getBusyoNamR(String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5,
            Date tekiyody) throws IllegalArgumentException;

    /**
     * 指定された事業所コード、適用日の事業所マスターの事業所名を取得する。
     * 取得対象は事業所マスターが存在する場合のみとする。<br>
     * JBUSY1テーブルから主キーを元に事業所コード{@literal &}適用日単位の一意なレコードを取得し対象の情報を返す。
     * 事業所コード&適用日単位で一意なレコードが取得できない場合、空文字を返す。
     * @param busyocd1 JBUSY1の事業所コード第1階層
     * @param tekiyody JBUSY1の適用日
     * @return 事業所名
     */
    public String getBusy1NamC(String busyocd1, Date tekiyody) throws IllegalArgumentException;

    /**
     * 指定された事業所コード、適用日の事業所マスターの事業所名を取得する。
     * 取得対象は事業所マスターが存在する場合のみとする。<br>
     * JBUSY2テーブルから主キーを元に事業所コード{@literal &}適用日単位の一意なレコードを取得し対象の情報を返す。
     * 事業所コード&適用日単位で一意なレコードが取得できない場合、空文字を返す。
     * @param busyocd1 JBUSY2の事業所コード第1階層
     * @param busyocd2 JBUSY2の事業所コード第2階層
     * @param tekiyody JBUSY2の適用日
     * @return 事業所名
     */
    public String getBusy2NamC(String busyocd1, String busyocd2, Date tekiyody) throws IllegalArgumentException;

    /**
     * 指定された事業所コード、適用日の事業所マスターの事業所名を取得する。
     * 取得対象は事業所マスターが存在する場合のみとする。<br>
     * JBUSY3テーブルから主キーを元に事業所コード{@literal &}適用日単位の一意なレコードを取得し対象の情報を返す。
     * 事業所コード&適用日単位で一意なレコードが取得できない場合、空文字を返す。
     * @param busyocd1 JBUSY3の事業所コード第1階層
     * @param busyocd2 JBUSY3の事業所コード第2階層
     * @param busyocd3 JBUSY3の事業所コード第3階層
     * @param tekiyody JBUSY3の適用日
     * @return 事業所名
     */
    public String getBusy3NamC(String busyocd1, String busyocd2, String busyocd3, Date tekiyody)
            throws IllegalArgumentException;

    /**
     * 指定された事業所コード、適用日の事業所マスターの事業所名を取得する。
     * 取得対象は事業所マスターが存在する場合のみとする。<br>
     * JBUSY4テーブルから主キーを元に事業所コード{@literal &}適用日単位の一意なレコードを取得し対象の情報を返す。
     * 事業所コード&適用日単位で一意なレコードが取得できない場合、空文字を返す。
     * @param busyocd1 JBUSY4の事業所コード第1階層
     * @param busyocd2 JBUSY4の事業所コード第2階層
     * @param busyocd3 JBUSY4の事業所コード第3階層
     * @param busyocd4 JBUSY4の事業所コード第4階層
     * @param tekiyody JBUSY4の適用日
     * @return 事業所名
     */
    public String getBusy4NamC(String busyocd1, String busyocd2, String busyocd3, String busyocd4, Date tekiyody)
            throws IllegalArgumentException;

    /**
     * 指定された事業所コード、適用日の事業所マスターの事業所名を取得する。
     * 取得対象は事業所マスターが存在する場合のみとする。<br>
     * JBUSY5テーブルから主キーを元に事業所コード{@literal &}適用日単位の一意なレコードを取得し対象の情報を返す。
     * 事業所コード&適用日単位で一意なレコードが取得できない場合、空文字を返す。
     * @param busyocd1 JBUSY5の事業所コード第1階層
     * @param busyocd2 JBUSY5の事業所コード第2階層
     * @param busyocd3 JBUSY5の事業所コード第3階層
     * @param busyocd4 JBUSY5の事業所コード第4階層
     * @param busyocd5 JBUSY5の事業所コード第5階層
     * @param tekiyody JBUSY5の適用日
     * @return 事業所名
     */
    public String getBusy5NamC(String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5,
            Date tekiyody) throws IllegalArgumentException;

}
