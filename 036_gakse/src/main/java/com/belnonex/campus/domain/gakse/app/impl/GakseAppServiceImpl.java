/*
 * Reads and writes Gakse records through GakseDAO, and stores the linked Kojin and child rows
 * through further DAOs. Each DAO is filled through an @DAO setter. Lookups delegate to GakseDAO;
 * findGakse first resolves the gaksekno, then reloads the record by id. createGakse inserts the
 * Kojin first so its generated id can be stamped into the Kojin children, then inserts the Gakse,
 * its children, the single-record Nyugk, Gaklm and Ryugk, and finally the Idrrk rows. updateGakse
 * overwrites the Kojin and Gakse rows, deletes all their children and recreates them from the
 * object graph. The object must therefore carry the complete set of children.
 */
package com.belnonex.campus.domain.gakse.app.impl;

import com.belnonex.campus.domain.Gaklm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hntcg;
import com.belnonex.campus.domain.HntcgPK;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.Katyk;
import com.belnonex.campus.domain.Keirk;
import com.belnonex.campus.domain.KeirkPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Nyugk;
import com.belnonex.campus.domain.Ronbn;
import com.belnonex.campus.domain.RonbnPK;
import com.belnonex.campus.domain.Ryugk;
import com.belnonex.campus.domain.Sikak;
import com.belnonex.campus.domain.SikakPK;
import com.belnonex.campus.domain.Sygkm;
import com.belnonex.campus.domain.Syobt;
import com.belnonex.campus.domain.SyobtPK;
import com.belnonex.campus.domain.Syogk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.GaklmDAO;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.gakse.dao.HntcgDAO;
import com.belnonex.campus.domain.gakse.dao.IdrrkDAO;
import com.belnonex.campus.domain.gakse.dao.KatgkDAO;
import com.belnonex.campus.domain.gakse.dao.KatykDAO;
import com.belnonex.campus.domain.gakse.dao.NyugkDAO;
import com.belnonex.campus.domain.gakse.dao.RonbnDAO;
import com.belnonex.campus.domain.gakse.dao.RyugkDAO;
import com.belnonex.campus.domain.gakse.dao.SygkmDAO;
import com.belnonex.campus.domain.gakse.dao.SyobtDAO;
import com.belnonex.campus.domain.gakse.dao.SyogkDAO;
import com.belnonex.campus.domain.kojin.dao.JyusyDAO;
import com.belnonex.campus.domain.kojin.dao.KeirkDAO;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.domain.kojin.dao.SikakDAO;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 *  学生情報アプリケーション実装クラス.
*/
public class GakseAppServiceImpl implements GakseAppService {

	/** 学生dao */
	private GakseDAO gakseDAO;

	/** 個人dao */
	private KojinDAO kojinDAO;

	/** 住所dao */
	private JyusyDAO jyusyDAO;

	/** Sikak dao */
	private SikakDAO sikakDAO;

	/** Keirk dao */
	private KeirkDAO keirkDAO;

	/** Syobt dao */
	private SyobtDAO syobtDAO;

	/** Nyugk dao */
	private NyugkDAO nyugkDAO;

	/** Ryugk dao */
	private RyugkDAO ryugkDAO;

	/** Gaklm dao */
	private GaklmDAO gaklmDAO;

	/** Syogk dao */
	private SyogkDAO syogkDAO;

	/** Sygkm dao */
	private SygkmDAO sygkmDAO;

	/** Katgk dao */
	private KatgkDAO katgkDAO;

	/** Katyk dao */
	private KatykDAO katykDAO;

	/** Hntcg dao */
	private HntcgDAO hntcgDAO;

	/** 異動dao */
	private IdrrkDAO idrrkDAO;

	/** 論文dao */
	private RonbnDAO ronbnDAO;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Gakse findGakse(String gaksekno) throws IllegalArgumentException {
		// Fails fast when no GakseDAO has been injected, before any query runs.
		Assert.notNull(getGakseDAO(), "学生DAOの取得に失敗");
		// This lookup only resolves the gaksekno to a record, whose id is then used.
		Gakse gakse = getGakseDAO().findUniqueGakseByGaksekno(gaksekno);
		if (gakse != null) {
			// Re-queries by id so the caller gets the detail form, which the interface documents
			// as including the Kojin and address data, not just the base row.
			return findUniqueGakseDetailInfo(gakse.getGakseId());
		}
		// gakse is null here, so an unknown gaksekno yields null.
		return gakse;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Gakse findUniqueGakseDetailInfo(Integer gakseId)
			throws IllegalArgumentException {
		// The find methods down to findPartialGakseList pass their argument straight to GakseDAO;
		// no filtering or checks happen in this class.
		return getGakseDAO().findUniqueGakseDetailInfo(gakseId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Gakse findUniqueGakseBaseInfo(Integer gakseId) {
		return getGakseDAO().findUniqueGakseBaseInfo(gakseId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Gakse findUniqueGakseBaseInfo(String gaksekno) {
		return getGakseDAO().findUniqueGakseBaseInfo(gaksekno);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Gakse findUniqueGakseJyusiesInfo(String gaksekno) {
		return getGakseDAO().findUniqueGakseJyusiesInfo(gaksekno);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GakseResponse findUniquePartialGakseByGakseId(Integer gakseId) {
		return getGakseDAO().findUniquePartialGakse(gakseId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GakseResponse findUniquePartialGakseByGaksekno(String gaksekno) {
		// Two steps: the gaksekno is turned into an id, then the id-based partial lookup runs.
		Integer gakseId = getGakseDAO().findGakseIdByGaksekno(gaksekno);
		if(gakseId == null){
			// With no matching id, the second query is skipped.
			return null;
		}
		return findUniquePartialGakseByGakseId(gakseId);
	}

	/**
     * {@inheritDoc}
     */
	@Override
	public List<GakseResponse> findPartialGakseList(FindGakseListRequest request){
		return gakseDAO.findPartialGakseList( request );
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer createGakse(Gakse
			gakse) throws IllegalArgumentException {
		Assert.notNull(getGakseDAO(), "学生DAOの取得に失敗");
		Assert.notNull(gakse, "gakseにnullを指定することはできません");
		// The gakse must carry a Kojin. It is dereferenced below without a check.
		Kojin kojin = gakse.getKojin();

		// The generated key is written back into the Kojin. The child keys built next, and any
		// later reader of gakse.getKojin(), then see the stored id.
		Integer kojinId = (Integer) getKojinDAO().create(kojin);
		kojin.setKojinId(kojinId);
		createAllKojinChildren(kojinId, kojin);

		// The Gakse row is inserted only after its Kojin already has an id.
		Integer gakseId = (Integer) getGakseDAO().create(gakse);
		createAllGakseChildren(gakseId, gakse);

		// Each of these three helpers looks up by the new gakseId. On a fresh insert, a null
		// Nyugk, Gaklm or Ryugk finds nothing to delete.
		createOrUpdateOrDeleteNyugk(gakseId, gakse);
		createOrUpdateOrDeleteGaklm(gakseId, gakse);
		createOrUpdateOrDeleteRyugk(gakseId, gakse);
		// Idrrk rows are written only on create. updateGakse never touches them.
		createIdrrk(gakseId, gakse);
		return gakseId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateGakse
		(Gakse gakse) throws IllegalArgumentException {
		Assert.notNull(getGakseDAO(), "学生DAOの取得に失敗");
		Assert.notNull(gakse, "gakseにnullを指定することはできません");

		Kojin kojin = gakse.getKojin();
		// The Kojin must already hold its kojinId, because the same id drives the child delete and
		// recreate below.
		getKojinDAO().update(kojin);
		// Replace-all step. Stored jyusy, sikak and keirk rows absent from the Kojin's collections
		// are gone after this pair of calls. Deleting first keeps the recreated keys from
		// colliding with old rows.
		deleteAllKojinChildren(kojin.getKojinId());
		createAllKojinChildren(kojin.getKojinId(), kojin);

		getGakseDAO().update(gakse);
	      // deleteAllGakseChildren()にて学生関連情報を一括で削除し、createAllGakseChildren()にて改めて登録する
		deleteAllGakseChildren(gakse.getGakseId());
		createAllGakseChildren(gakse.getGakseId(), gakse);
		// A Nyugk, Gaklm or Ryugk that is null on the object is deleted from the store, so
		// omitting one removes it.
		createOrUpdateOrDeleteNyugk(gakse.getGakseId(), gakse);
		createOrUpdateOrDeleteGaklm(gakse.getGakseId(), gakse);
		createOrUpdateOrDeleteRyugk(gakse.getGakseId(), gakse);
	}

	/**
	 * 学生の削除。何も行わない。
	 *
	 * @param gakseId 学生ID
	 */
	public void deleteGakse(Integer gakseId)
			throws IllegalArgumentException {
	}

	/**
	 * 個人に関連する子Entityの作成<br>
     * <tt>jyusy, sikak, keirk</tt> を作成する。
	 *
	 * @param kojinId
	 *            個人ID
	 * @param kojin
	 *            個人オブジェクト
	 * @throws IllegalArgumentException
	 *             個人ID、個人オブジェクトが null の場合
	 */
	protected void createAllKojinChildren(Integer kojinId, Kojin kojin)
			throws IllegalArgumentException {
		// Each child's composite key is rebuilt so that its first part is the given kojinId, while
		// the other parts come from the incoming key. With kojinId 42, a Jyusy key (7, X, Y)
		// becomes (42, X, Y). Every child must therefore have a non-null comp_id. A null
		// collection is skipped.
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
		Assert.notNull(kojin, "kojinにnullを指定することはできません");
		if (kojin.getJyusies() != null) {
			for (Jyusy jyusy : kojin.getJyusies()) {
				jyusy.setComp_id
					(new JyusyPK
						(kojinId, jyusy.getComp_id().getJyusyucd(), jyusy.getComp_id().getJyusyono()));
				getJyusyDAO().create(jyusy);
			}
		}
		if (kojin.getSikaks() != null) {
			for (Sikak sikak : kojin.getSikaks()) {
				sikak.setComp_id
					(new SikakPK(kojinId, sikak.getComp_id().getIpnskkcd()));
				getSikakDAO().create(sikak);
			}
		}
		if (kojin.getKeirks() != null) {
			for (Keirk keirk : kojin.getKeirks()) {
				keirk.setComp_id
					(new KeirkPK(kojinId, keirk.getComp_id().getKeirkNo()));
				getKeirkDAO().create(keirk);
			}
		}
	}

	/**
	 * 学生に関連する子Entityの作成
	 *
	 * <tt>syobt, syogk, sygkm, katgk, katyk, ronbn</tt> <br>
     * (KubunCommon#SYSTEM_KMが導入されている場合のみ)<tt>hntcg</tt>
	 *<br>
     * 引数のgakseIdの値を外部キー属性にセットした子Entityを作成する
	 *
	 * @param gakseId
	 *            学生ID
	 * @param gakse
	 *            学生オブジェクト
	 * @throws IllegalArgumentException
	 *             学生ID、学生オブジェクトが null の場合
	 */
	protected void createAllGakseChildren(Integer gakseId, Gakse gakse)
			throws IllegalArgumentException {
		// Syobt, Hntcg and Ronbn get a fresh key object built around gakseId and are inserted with
		// create. Syogk, Katgk and their nested rows get gakseId set on their existing key and go
		// through createOrUpdate.
		Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
		Assert.notNull(gakse, "gakseにnullを指定することはできません");
		if (gakse.getSyobts() != null) {
			for (Syobt syobt : gakse.getSyobts()) {
				syobt.setComp_id
					(new SyobtPK(gakseId, syobt.getComp_id().getSyobatno()));
				getSyobtDAO().create(syobt);
			}
		}
		if (gakse.getSyogks() != null) {
			for (Syogk syogk : gakse.getSyogks()) {
				// The parent Syogk is written before its Sygkm rows, whose keys copy values from
				// it.
				syogk.getComp_id().setGakseId(gakseId);
				getSyogkDAO().createOrUpdate(syogk);
				if (syogk.getSygkms() != null) {
					for (Sygkm sygkm : syogk.getSygkms()) {
						sygkm.getComp_id().setGakseId(gakseId);
						// Copies saiyonen and syogakcd from the parent key, so each Sygkm key
						// matches its Syogk apart from its own remaining parts.
						sygkm.getComp_id().setSaiyonen(syogk.getComp_id().getSaiyonen());
						sygkm.getComp_id().setSyogakcd(syogk.getComp_id().getSyogakcd());
						getSygkmDAO().createOrUpdate(sygkm);
					}
				}
			}
		}
		if (gakse.getKatgks() != null) {
			for (Katgk katgk : gakse.getKatgks()) {
				katgk.getComp_id().setGakseId(gakseId);
				getKatgkDAO().createOrUpdate(katgk);
				if (katgk.getKatyks() != null) {
					for (Katyk katyk : katgk.getKatyks()) {
						katyk.getComp_id().setGakseId(gakseId);
						// Ties the Katyk to the Katgk object just written, in addition to stamping
						// the gakseId into its key.
						katyk.setKatgk(katgk);
						getKatykDAO().createOrUpdate(katyk);
					}
				}
			}
		}
		// The install check is evaluated first. Without SYSTEM_KM, populated hntcgs are ignored
		// and nothing is written.
		if (SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM,null) && gakse.getHntcgs() != null) {
			for (Hntcg hntcg : gakse.getHntcgs()) {
				hntcg.setComp_id
					(new HntcgPK(gakseId, hntcg.getComp_id().getHansyucd()));
				getHntcgDAO().create(hntcg);
			}
		}
		if (gakse.getRonbns() != null) {
			for (Ronbn ronbn : gakse.getRonbns()) {
				ronbn.setComp_id
					(new RonbnPK(gakseId, ronbn.getComp_id().getRonbunno()));
				getRonbnDAO().create(ronbn);
			}
		}
	}

	/**
	 * 個人に関連する子Entityの削除<br>
	 * <tt>jyusy, sikak, keirk</tt>を削除する
	 *
	 * @param kojinId 個人ID
	 * @throws IllegalArgumentException
	 *             個人IDが null の場合
	 */
	protected void deleteAllKojinChildren(Integer kojinId)
			throws IllegalArgumentException {
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
		getJyusyDAO().deleteByKojinId(kojinId);
		getSikakDAO().deleteByKojinId(kojinId);
		getKeirkDAO().deleteByKojinId(kojinId);
	}

	/**
	 * 学生に関連する子Entityの削除<br>
	 * <tt>syobt, sygkm, syogk, katyk, katgk, ronbn</tt><br>
	 * (KubunCommon#SYSTEM_KMが導入されている場合のみ)<tt>hntcg</tt><br>
	 * <br>
	 * 指定された学生IDと一致する学生に紐づく子Entityに対して削除を行う
	 *
	 * @param gakseId
	 *            学生ID
	 * @throws IllegalArgumentException
	 *             学生IDが null の場合
	 */
	protected void deleteAllGakseChildren(Integer gakseId)
			throws IllegalArgumentException {
		Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
		// Nested rows are removed before their parents: sygkm before syogk, katyk before katgk.
		// This is the reverse of the order in createAllGakseChildren.
		getSyobtDAO().deleteByGakseId(gakseId);
		getSygkmDAO().deleteByGakseId(gakseId);
		getSyogkDAO().deleteByGakseId(gakseId);
		getKatykDAO().deleteByGakseId(gakseId);
		getKatgkDAO().deleteByGakseId(gakseId);
	    // This is the same SYSTEM_KM guard as on create, so Hntcg rows are deleted only where they
	    // would be recreated.
	    if(SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM,null)){
            getHntcgDAO().deleteByGakseId(gakseId);
        }
		getRonbnDAO().deleteByGakseId(gakseId);
	}

	/**
	 * 入学情報の編集処理のロジック<br>
	 * 学生情報に入学情報が設定されている場合、学生IDをセットして登録または更新を行う。<br>
	 * 入学情報が設定されていない場合、既存データがあればDELETEを行う。
	 *
	 * @param gakseId 学生ID
	 * @param gakse 学生オブジェクト
	 */
	protected void createOrUpdateOrDeleteNyugk(Integer gakseId, Gakse gakse){
		// A null Nyugk means "none": the stored row keyed by gakseId is loaded and deleted if
		// present. Otherwise the gakseId is stamped in and the row is inserted or overwritten.
		// Gaklm and Ryugk below follow the same pattern.
		if(gakse.getNyugk() == null){
			Nyugk nyugk = (Nyugk) getNyugkDAO().findByPrimaryKey(gakseId);
			if(nyugk != null){
				getNyugkDAO().delete(nyugk);
			}
		}else{
			gakse.getNyugk().setGakseId(gakseId);
			getNyugkDAO().createOrUpdate(gakse.getNyugk());
		}
	}

	/**
	 * Gaklm 情報の編集処理のロジック<br>
	 * 学生情報に Gaklm 情報が設定されている場合、学生IDをセットして登録または更新を行う。<br>
	 * Gaklm 情報が設定されていない場合、既存データがあればDELETEを行う。
	 *
	 * @param gakseId 学生ID
	 * @param gakse 学生オブジェクト
	 */
	protected void createOrUpdateOrDeleteGaklm(Integer gakseId, Gakse gakse){
		// Same three-way logic as for Nyugk, keyed by gakseId.
		if(gakse.getGaklm() == null){
			Gaklm gaklm = (Gaklm) getGaklmDAO().findByPrimaryKey(gakseId);
			if(gaklm != null){
				getGaklmDAO().delete(gaklm);
			}
		}else{
			gakse.getGaklm().setGakseId(gakseId);
			getGaklmDAO().createOrUpdate(gakse.getGaklm());
		}
	}

	/** 留学情報の編集処理のロジック<br>
     * 学生情報に留学情報が設定されている場合、学生IDをセットして登録または更新を行う。<br>
     * 留学情報が設定されていない場合、既存データがあればDELETEを行う。
     *
     * @param gakseId 学生ID
     * @param gakse 学生オブジェクト
	 */
	protected void createOrUpdateOrDeleteRyugk(Integer gakseId, Gakse gakse){
	      // Same three-way logic as for Nyugk, keyed by gakseId.
	      if(gakse.getRyugk() == null){
	            Ryugk ryugk = (Ryugk) getRyugkDAO().findByPrimaryKey(gakseId);
	            if(ryugk != null){
	                getRyugkDAO().delete(ryugk);
	            }
	        }else{
	            gakse.getRyugk().setGakseId(gakseId);
	            getRyugkDAO().createOrUpdate(gakse.getRyugk());
	        }
	}

    /**
	 * 異動リストの編集処理のロジック<br>
	 * 学生の idrrks 値を idrrk テーブルに INSERT します。<br>
	 *
	 * @param gakseId 学生ID
     * @param gakse 学生オブジェクト
	 */
	protected void createIdrrk(Integer gakseId, Gakse gakse){
      // getIdrrks() must return a collection; an empty one inserts nothing. Each key gets the
      // gakseId stamped in before a plain create.
      for(Idrrk idrrk : gakse.getIdrrks()){
            idrrk.getComp_id().setGakseId(gakseId);
            getIdrrkDAO().create(idrrk);
      }
	}

      /**
       * {@inheritDoc}
       */
      @Override
      public boolean exists(String gaksekno) {
            // Existence is decided by GakseDAO from the gaksekno alone.
            return getGakseDAO().exists(gaksekno);
      }

	public GakseDAO getGakseDAO() {
		return gakseDAO;
	}

	@DAO
	public void setGakseDAO(GakseDAO gakseDAO) {
		this.gakseDAO = gakseDAO;
	}

	public KojinDAO getKojinDAO() {
		return kojinDAO;
	}

	@DAO
	public void setKojinDAO(KojinDAO kojinDAO) {
		this.kojinDAO = kojinDAO;
	}

	public JyusyDAO getJyusyDAO() {
		return jyusyDAO;
	}

	@DAO
	public void setJyusyDAO(JyusyDAO jyusyDAO) {
		this.jyusyDAO = jyusyDAO;
	}

	public SikakDAO getSikakDAO() {
		return sikakDAO;
	}

	@DAO
	public void setSikakDAO(SikakDAO sikakDAO) {
		this.sikakDAO = sikakDAO;
	}

	public KeirkDAO getKeirkDAO() {
		return keirkDAO;
	}

	@DAO
	public void setKeirkDAO(KeirkDAO keirkDAO) {
		this.keirkDAO = keirkDAO;
	}

	public SyobtDAO getSyobtDAO() {
		return syobtDAO;
	}

	@DAO
	public void setSyobtDAO(SyobtDAO syobtDAO) {
		this.syobtDAO = syobtDAO;
	}

	public NyugkDAO getNyugkDAO() {
		return nyugkDAO;
	}

	@DAO
	public void setNyugkDAO(NyugkDAO nyugkDAO) {
		this.nyugkDAO = nyugkDAO;
	}

	public RyugkDAO getRyugkDAO() {
		return ryugkDAO;
	}

	@DAO
	public void setRyugkDAO(RyugkDAO ryugkDAO) {
		this.ryugkDAO = ryugkDAO;
	}

	public GaklmDAO getGaklmDAO() {
		return gaklmDAO;
	}

	@DAO
	public void setGaklmDAO(GaklmDAO gaklmDAO) {
		this.gaklmDAO = gaklmDAO;
	}

	public SyogkDAO getSyogkDAO() {
		return syogkDAO;
	}

	@DAO
	public void setSyogkDAO(SyogkDAO syogkDAO) {
		this.syogkDAO = syogkDAO;
	}

	public SygkmDAO getSygkmDAO() {
		return sygkmDAO;
	}

	@DAO
	public void setSygkmDAO(SygkmDAO sygkmDAO) {
		this.sygkmDAO = sygkmDAO;
	}

	public KatgkDAO getKatgkDAO() {
		return katgkDAO;
	}

	@DAO
	public void setKatgkDAO(KatgkDAO katgkDAO) {
		this.katgkDAO = katgkDAO;
	}

	public KatykDAO getKatykDAO() {
		return katykDAO;
	}

	@DAO
	public void setKatykDAO(KatykDAO katykDAO) {
		this.katykDAO = katykDAO;
	}

	/**
	 * The Hntcg DAO is used only when SYSTEM_KM is installed.
	 */
	public HntcgDAO getHntcgDAO() {
		return hntcgDAO;
	}

	@DAO
	public void setHntcgDAO(HntcgDAO hntcgDAO) {
		this.hntcgDAO = hntcgDAO;
	}

	/**
	 * The Idrrk DAO is used only by createIdrrk.
	 */
	public IdrrkDAO getIdrrkDAO() {
		return idrrkDAO;
	}

	@DAO
	public void setIdrrkDAO(IdrrkDAO idrrkDAO) {
		this.idrrkDAO = idrrkDAO;
	}

	public RonbnDAO getRonbnDAO() {
		return ronbnDAO;
	}

	@DAO
	public void setRonbnDAO(RonbnDAO ronbnDAO) {
		this.ronbnDAO = ronbnDAO;
	}

}
