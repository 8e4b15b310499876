/*
 * Application service for a questionnaire and its child rows. Reads delegate to the screen DAO,
 * the questionnaire DAO or the answer DAO. Writes go through createChildren and deleteChildren.
 * Creation saves the questionnaire to obtain its number and then stores the questions and
 * respondents under that number. Update and delete first remove the answers, questions and
 * respondents, then update or delete the parent, and update re-creates the children from the
 * passed object.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.app.impl;

import com.belnonex.campus.domain.Anket;
import com.belnonex.campus.domain.Ankgk;
import com.belnonex.campus.domain.AnkgkPK;
import com.belnonex.campus.domain.Ankst;
import com.belnonex.campus.domain.AnkstPK;
import com.belnonex.campus.domain.ankt.dao.AnkasDAO;
import com.belnonex.campus.domain.ankt.dao.AnketDAO;
import com.belnonex.campus.domain.ankt.dao.AnkgkDAO;
import com.belnonex.campus.domain.ankt.dao.AnkstDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wkytu.cmst.anku.app.CmstAnkuAppService;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.CmstAnkuGakseResponse;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.FindAnketListRequest;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.FindAnketListResponse;
import com.belnonex.campus.system.wkytu.cmst.anku.dao.CmstAnkuDAO;

import java.util.List;
import java.util.Set;

/**
 * アンケート情報登録・照会のアプリケーションサービス実装クラス。<br>
 * アンケート(ANKETTBL)と、その設問(ANKSTTBL)・回答対象者(ANKGKTBL)をまとめて登録、変更、削除します。
 * 変更と削除では、そのアンケートの回答(ANKASTBL)はクリアされます。
 */
public class CmstAnkuAppServiceImpl implements CmstAnkuAppService {

	/** アンケート情報登録・照会DAO */
	private CmstAnkuDAO cmstAnkuDAO;

	/** アンケートDAO */
	private AnketDAO anketDAO;

	/** アンケート設問DAO */
	private AnkstDAO ankstDAO;

	/** アンケート回答対象者DAO */
	private AnkgkDAO ankgkDAO;

	/** アンケート回答DAO */
	private AnkasDAO ankasDAO;

	@Override
	public List<FindAnketListResponse> findAnketList(FindAnketListRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		return getCmstAnkuDAO().findAnketList(request);
	}

	/**
	 * アンケートを設問とともに取得します。
	 * @param ankseqno アンケート順序番号
	 * @return アンケート。存在しない場合はnull
	 */
	@Override
	public Anket findAnket(Integer ankseqno) throws IllegalArgumentException {
		Assert.notNull(ankseqno, "ankseqnoにnullを指定することはできません");
		// Only the questions association is loaded with it; respondents are not named here.
		return getAnketDAO().findByPrimaryKey(ankseqno, "anksts");
	}

	@Override
	public List<CmstAnkuGakseResponse> findGakseList(Integer ankseqno) throws IllegalArgumentException {
		Assert.notNull(ankseqno, "ankseqnoにnullを指定することはできません");
		return getCmstAnkuDAO().findGakseList(ankseqno);
	}

	/**
	 * アンケートを登録し、画面の設問と回答対象者を採番されたアンケート順序番号で登録します。
	 * @param anket アンケート
	 * @return アンケート順序番号
	 */
	@Override
	public Integer createAnket(Anket anket) throws IllegalArgumentException {
		Assert.notNull(anket, "anketにnullを指定することはできません");
		// The child sets are read before create, then saved one by one under the returned number.
		Set<Ankst> anksts = anket.getAnksts();
		Set<Ankgk> ankgks = anket.getAnkgks();
		Integer ankseqno = getAnketDAO().create(anket);
		createChildren(ankseqno, anksts, ankgks);
		return ankseqno;
	}

	/**
	 * アンケートを変更します。設問と回答対象者は画面の内容で置き換え、回答はクリアします。
	 * @param anket アンケート
	 */
	@Override
	public void updateAnket(Anket anket) throws IllegalArgumentException {
		Assert.notNull(anket, "anketにnullを指定することはできません");
		Assert.notNull(anket.getAnkseqno(), "anket.getAnkseqno()にnullを指定することはできません");
		// The children are taken from the passed object before anything is deleted, so the
		// screen's sets are what get re-created.
		Set<Ankst> anksts = anket.getAnksts();
		Set<Ankgk> ankgks = anket.getAnkgks();
		// The existing children, answers included, are removed before the update, so a
		// questionnaire with answers loses them on every update.
		deleteChildren(anket.getAnkseqno());
		getAnketDAO().update(anket);
		createChildren(anket.getAnkseqno(), anksts, ankgks);
	}

	/**
	 * アンケートを、その回答、設問、回答対象者とともに削除します。
	 * @param anket アンケート
	 */
	@Override
	public void deleteAnket(Anket anket) throws IllegalArgumentException {
		Assert.notNull(anket, "anketにnullを指定することはできません");
		Assert.notNull(anket.getAnkseqno(), "anket.getAnkseqno()にnullを指定することはできません");
		// The children are removed by number first, so no child row remains pointing at the
		// deleted parent.
		deleteChildren(anket.getAnkseqno());
		getAnketDAO().delete(anket);
	}

	@Override
	public boolean isAnswerExist(Integer ankseqno) throws IllegalArgumentException {
		Assert.notNull(ankseqno, "ankseqnoにnullを指定することはできません");
		return getAnkasDAO().isAnswerExist(ankseqno);
	}

	/**
	 * 設問と回答対象者を、画面の仮番号に代えてアンケート順序番号をキーにして登録します。
	 * @param ankseqno アンケート順序番号
	 * @param anksts 設問
	 * @param ankgks 回答対象者
	 */
	protected void createChildren(Integer ankseqno, Set<Ankst> anksts, Set<Ankgk> ankgks) {
		if (anksts != null) {
			for (Ankst ankst : anksts) {
				// Each child must already have a key: its second part is kept and only the
				// questionnaire number is replaced, so setseqno 3 under number 42 becomes
				// AnkstPK(42, 3).
				ankst.setComp_id(new AnkstPK(ankseqno, ankst.getComp_id().getSetseqno()));
				getAnkstDAO().create(ankst);
			}
		}
		// A null set is skipped, so a questionnaire can be saved with no respondents.
		if (ankgks != null) {
			for (Ankgk ankgk : ankgks) {
				// Respondent keys pair the number with the student ID taken from the screen key.
				ankgk.setComp_id(new AnkgkPK(ankseqno, ankgk.getComp_id().getGakseId()));
				getAnkgkDAO().create(ankgk);
			}
		}
	}

	/**
	 * アンケートの回答、設問、回答対象者を削除します。
	 * @param ankseqno アンケート順序番号
	 */
	protected void deleteChildren(Integer ankseqno) {
		getAnkasDAO().deleteAllByAnkseqno(ankseqno);
		getAnkstDAO().deleteAllByAnkseqno(ankseqno);
		getAnkgkDAO().deleteAllByAnkseqno(ankseqno);
	}

	public CmstAnkuDAO getCmstAnkuDAO() {
		return cmstAnkuDAO;
	}

	@DAO
	public void setCmstAnkuDAO(CmstAnkuDAO cmstAnkuDAO) {
		this.cmstAnkuDAO = cmstAnkuDAO;
	}

	public AnketDAO getAnketDAO() {
		return anketDAO;
	}

	@DAO
	public void setAnketDAO(AnketDAO anketDAO) {
		this.anketDAO = anketDAO;
	}

	public AnkstDAO getAnkstDAO() {
		return ankstDAO;
	}

	@DAO
	public void setAnkstDAO(AnkstDAO ankstDAO) {
		this.ankstDAO = ankstDAO;
	}

	public AnkgkDAO getAnkgkDAO() {
		return ankgkDAO;
	}

	@DAO
	public void setAnkgkDAO(AnkgkDAO ankgkDAO) {
		this.ankgkDAO = ankgkDAO;
	}

	public AnkasDAO getAnkasDAO() {
		return ankasDAO;
	}

	@DAO
	public void setAnkasDAO(AnkasDAO ankasDAO) {
		this.ankasDAO = ankasDAO;
	}
}
