/*
 * Base for one aggregation batch that counts per affiliation: start rebuilds the subclass request
 * from the year, run number and execution date carried in the batch request, resets the result
 * list, lets the subclass add its settings and logs how many affiliations will be processed.
 * execute then walks the affiliation list, loading each affiliation's key codes into the shared
 * request before calling the subclass count step, and stores all collected records in one DAO call
 * at the end. createGksyk builds a key from whatever affiliation the request currently holds, so
 * it belongs inside executeCount.
 */
package com.belnonex.campus.system.common.gsyb;

import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.GksykPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.codes.dao.GksykDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syozk.dao.SyozkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.common.gsyb.bean.GsybRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 集計実行バッチ抽象クラス
 *
 */
public abstract class AbstractGsybExecuteBatch extends AbstractBatch {

    /** 集計項目ごとの処理件数ログ出力件数 */
    protected static final int GAKSUU_COLUMN_MAX = 60;

    /** 学校データ送信Request */
    private GsybRequest gkseGsybRequest;

    /** 学校データ保存リスト */
    private List<Gksyk> gksykList;

    /** 所属マスタDAO */
    private SyozkDAO syozkDAO;

    /** 学校データ送信一覧DAO */
    private GksykDAO gksykDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_OFFLINE;
    }

    /**
     * バッチ実行時準備処理
     * 学校データ送信Request作成、学校データ送信一覧作成、処理対象情報設定、処理件数ログ出力
     */
    @Override
    public void start() {
        // The steps after this are ordered: the request must exist before
        // setPropertiesToGsybRequest fills it, and the list is replaced here so records from an
        // earlier start are not stored again.
        super.start();

        // 学校データ送信Request作成
        initGsybRequest();

        // 学校データ送信一覧インスタンスを作成
        gksykList = new ArrayList<Gksyk>();

        // 処理対象情報を設定
        setPropertiesToGsybRequest();

        // 処理件数ログ出力
        outputCountGksykLog();
    }

    /**
     * 集計対象の所属件数ログを出力します。
     */
    protected void outputCountGksykLog() {
        // Counts the list returned by getSyozkList, which execute calls again for its loop; the
        // logged total equals the processed count only when both calls return the same list.
        super.outputCountLog(getSyozkList().size());
    }

    /**
     * 所属マスタリストの所属ごとにカウント処理を行い、学校データ送信一覧を登録します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {


    		// Each affiliation overwrites the setti code and affiliation codes 1 to 5 in the same
    		// request object, so executeCount and createGksyk see only the current affiliation.
    		for (Syozk syozk : getSyozkList()) {
        		getGsybRequest().setSettiCd(syozk.getComp_id().getSettiCd());

        		getGsybRequest().setSyozkcd1(syozk.getComp_id().getSyozkcd1());
        		getGsybRequest().setSyozkcd2(syozk.getComp_id().getSyozkcd2());
        		getGsybRequest().setSyozkcd3(syozk.getComp_id().getSyozkcd3());
        		getGsybRequest().setSyozkcd4(syozk.getComp_id().getSyozkcd4());
        		getGsybRequest().setSyozkcd5(syozk.getComp_id().getSyozkcd5());

            // Subclass counting runs once per affiliation; records it adds to getGksykList are
            // only collected at this point, not yet stored.
            executeCount();
        }

        // データコミット
        getGksykDAO().createEntities(getGksykList());

        // Storing happens in a single call after the whole loop, so nothing is written by this
        // method until every affiliation has been counted.
        return super.next();
    }

    /**
     * 集計対象の所属に対してカウント処理を行う。
     */
    protected abstract void executeCount();

    /**
     * 詳細ログを出力する
     * 
     * @param gksyk
     */
    protected void outputExecuteGksykLog(Gksyk gksyk) {
        GksykPK pk = gksyk.getComp_id();
        // Passes the setti code, affiliation codes 1 to 5 and the aggregation kind, in that order,
        // as arguments to the gsyb.msg.executegksyk message.
        batchLogger.info(MessageManager.getMessage("gsyb.msg.executegksyk"), pk.getSettiCd(), pk.getSyozkcd1(),
            pk.getSyozkcd2(), pk.getSyozkcd3(), pk.getSyozkcd4(), pk.getSyozkcd5(), pk.getSyukeiky());
    }

    /**
     * 学校データ送信Request作成
     * サービスから設定された情報からリクエストを作成します。
     * 集計番号、集計年、実行日
     */
    protected void initGsybRequest() {
        GsybRequest newRequest = getRequest();
        // The incoming request is the one AbstractGsybAppService.executeGsyb placed in the
        // BatchRequest; only run number, year and execution date are carried over, and everything
        // else comes from the object getRequest returns.
        GsybRequest oldRequest = (GsybRequest) getBatchRequest().getApplicationRequest();

        newRequest.setSyukeino(oldRequest.getSyukeino());
        newRequest.setSykeinen(oldRequest.getSykeinen());
        newRequest.setExecuteDate(oldRequest.getExecuteDate());

        setGkseGsybRequest(newRequest);
    }

    /**
     * サービスで使用するリクエストを取得します。
     * @return 集計リクエスト
     */
    public abstract GsybRequest getRequest();

    /**
     * 処理に必要な情報を追加してバッチリクエストを設定します。
     */
    protected abstract void setPropertiesToGsybRequest();

    /**
     * キーをセットした学校データ送信一覧を作成する
     * <ul>
     * <li>集計年・集計番号・集計区分・設置コード・所属コード1～5・システム区分をキーに設定</li>
     * </ul>
     * 
     * @return 学校データ送信一覧
     */
    protected Gksyk createGksyk() {
        // キーを作成
        GksykPK gksykPK = new GksykPK();
        // Year, run number and aggregation kind are read from the request; execute never sets the
        // aggregation kind, so it has to come from the subclass's own request settings.
        gksykPK.setSykeinen(getGsybRequest().getSykeinen());
        gksykPK.setSyukeino(getGsybRequest().getSyukeino());
        gksykPK.setSyukeikn(getGsybRequest().getSyukeikn());
        // Setti code and affiliation codes are those the execute loop loaded last.
        gksykPK.setSettiCd(getGsybRequest().getSettiCd());

        gksykPK.setSyozkcd1(getGsybRequest().getSyozkcd1());
        gksykPK.setSyozkcd2(getGsybRequest().getSyozkcd2());
        gksykPK.setSyozkcd3(getGsybRequest().getSyozkcd3());
        gksykPK.setSyozkcd4(getGsybRequest().getSyozkcd4());
        gksykPK.setSyozkcd5(getGsybRequest().getSyozkcd5());

        // システム区分を設定する
        gksykPK.setSystemkn(getSystemKubun().getValue());

        Gksyk gksyk = new Gksyk();
        gksyk.setComp_id(gksykPK);

        return gksyk;
    }

    /**
     * 各機能を識別する処理区分を取得します。
     * @return 処理区分
     */
    public abstract Kubun getSystemKubun();

    /**
     * 学校データ送信Requestを取得します。
     * @return 学校データ送信Request
     */
	protected GsybRequest getGsybRequest() {
	return gkseGsybRequest;
	}

	/**
	 * 学校データ送信Requestを設定します。
     * @param gkseGsybRequest 学校データ送信Request
	 */
	public void setGkseGsybRequest(GsybRequest gkseGsybRequest) {
	  this.gkseGsybRequest = gkseGsybRequest;
	}

	/**
	 * 所属マスタリストを取得します。
	 * @return 所属マスタリスト
	 */
	public abstract List<Syozk> getSyozkList();

    /**
     * 学校データ送信一覧を取得します。
     * 
     * @return 学校データ送信一覧
     */
	public List<Gksyk> getGksykList() {
		// Created on demand so callers get a list even before start has run; start later replaces
		// it with a new empty list.
		if (gksykList == null) {
			gksykList = new ArrayList<Gksyk>();
		}
		return gksykList;
	}

	/**
	 * 学校データ送信一覧を設定します。
     * @param gksykList 学校データ送信一覧
	 */
	public void setGksykList(List<Gksyk> gksykList) {
	  this.gksykList = gksykList;
	}

	/**
     * 学校データ送信一覧DAOを取得します。
     * 
	 * @return 学校データ送信一覧DAO
     */
    public GksykDAO getGksykDAO() {
        return gksykDAO;
    }

    /**
     * 学校データ送信一覧DAOを設定します。
     * 
     * @param gksykDAO
     *            学校データ送信一覧DAO
     */
    @DAO
    public void setGksykDAO(GksykDAO gksykDAO) {
        this.gksykDAO = gksykDAO;
    }

    /**
     * 所属マスタDAOを取得します。
     * @return  所属マスタDAO
     */
    public SyozkDAO getSyozkDAO() {

        return syozkDAO;
    }

    /**
     * 所属マスタDAOを設定します。
     * @param syozkDAO 所属マスタDAO
     */
    @DAO
    public void setSyozkDAO(SyozkDAO syozkDAO) {

        this.syozkDAO = syozkDAO;
    }

}
