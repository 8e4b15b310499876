package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KoukmBean;

import java.util.List;

/**
 * 講義共同管理エンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SKoukm
 */
public interface SKoukmAppService {

	/**
	 * 教育課程講義を抽出します <br>
	 *
	 * 条件に合致する科目の講義を抽出 <br>
	 *
	 * 以下の条件にあてはまるコースに関わる講義を抽出します
	 *  ・講義共同管理マスタの管理教師IDがリクエストの教師ID <br>
	 *  ・講義担当教員の教師IDまたは教員共通IDがリクエストの教師ID  <br>
	 *  ・主担当教員IDがリクエストの教師ID <br>
	 *
	 *
	 * @param crclmKougiRequest AISID、教師ID
	 * @return List<CrclmKougiResponse>
	 */
	public List<CrclmKougiResponse> findCrclmKougiList(CrclmKougiRequest crclmKougiRequest);

	/**
	 * 講義の共同管理を追加します。 <br>
	 *
	 * 他の教員が講義を管理できるよう設定します。
	 *
	 * @param sKoukm 講義共同管理
	 */
	public void insertSKoukm(SKoukm sKoukm);

	/**
	 * 講義の共同管理を更新します。 <br>
	 *
	 * 他の教員が講義を管理できるよう設定します。
	 *
	 * ただし講義IDを変更する場合は前のレコードを削除して新しいレコードを追加します.
	 *
	 * @param sKoukm
	 */
	public void updateSKoukm(SKoukm sKoukm);

	/**
	 * 講義の共同管理を削除します。 <br>
	 *
	 * @param sKoukm
	 */
	public void deleteSKoukm(SKoukm sKoukm);

	/**
	 * 講義の共同管理を検索します。 <br>
	 *
	 * 引数には講義IDを指定します。
	 *
	 * @param koukmBean
	 * @return SKoukm
	 */
	public SKoukm findSKoukm(KoukmBean koukmBean);

	/**
	 * 講義IDに対して複数の教師が共同管理しているか確認する <br>
	 *
	 * 複数の教師が管理している場合に１を返す
	 *
	 * @param kougiBean
	 * @return ０：複数の教師管理ではない、１：複数の教師が管理中
	 */
	public int findKoukmCount(List<KougiBean> kougiBean);
}
