/*
 * Maps an operation-information bean to stored operation properties keyed by management category
 * and property name, one stored row per readable and writable bean property. findUnprpByMangrKn
 * starts from the default operation properties, overlays the rows stored for the category, and
 * writes each known value into the bean through reflection. updateUnprp walks the same properties
 * and deletes, creates or updates one row for each. Both rely on getUnprpProperties, so the same
 * set of properties is read and written, and dates go through DateUtil in both directions.
 */
package com.belnonex.campus.system.kyotu.cmst.unyu.app.impl;

import com.belnonex.campus.domain.Unprp;
import com.belnonex.campus.domain.UnprpPK;
import com.belnonex.campus.domain.codes.dao.UnprpDAO;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 運用情報APサービスの実装クラス。
 * 運用情報Beanの各プロパティを、管理区分とプロパティ名をキーとする運用プロパティ1件として扱います。
 */
public class CmstUnyuAppServiceImpl implements CmstUnyuAppService {

	/** 運用プロパティDAO */
	private UnprpDAO unprpDAO;

	/**
	 * 管理区分の運用プロパティを運用情報Beanに設定します。
	 * 登録されていないプロパティには運用設定のデフォルト値を設定します。
	 * @param kubun 管理区分
	 * @param unyouBean 運用情報
	 * @return 運用情報
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	public UnyouBean findUnprpByMangrKn(Kubun kubun, UnyouBean unyouBean) throws IllegalArgumentException {
		Assert.notNull(kubun, "kubunにnullは指定できません");
		Assert.notNull(unyouBean, "unyouBeanにnullは指定できません");

		// The defaults are created fresh on each call, and stored rows overwrite them key by key,
		// so a stored value wins over the default of the same name.
		List<Unprp> unprpList = getUnprpDAO().findUnprpList(kubun.getValue());
		EnvProperties env = DefaultEnvProperties.createDefaultUnyouProperties();
		for (Unprp unprp : unprpList) {
			env.set(kubun, unprp.getComp_id().getPrpName(), unprp.getPrpvalue());
		}
		for (PropertyDescriptor descriptor : getUnprpProperties(unyouBean)) {
			String name = descriptor.getName();
			// A bean property with neither a stored row nor a default keeps whatever value the
			// caller put in the bean.
			if (env.hasKey(kubun, name)) {
				// 運用プロパティはカンマで区切った値をリストとして持つので、画面には区切ったまま全て返します
				setProperty(unyouBean, descriptor, StringUtils.join(env.getStringArray(kubun, name), ","));
			}
		}
		// The raw stored rows are also handed back on the bean; getUnprpProperties skips
		// unprpList, so it is never saved as a property itself.
		unyouBean.setUnprpList(unprpList);
		return unyouBean;
	}

	/**
	 * 運用情報Beanの各プロパティを管理区分の運用プロパティに登録または更新します。
	 * 値が未設定のプロパティは登録済みの運用プロパティを削除し、デフォルト値に戻します。
	 * @param kubun 管理区分
	 * @param unyouBean 運用情報
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	public void updateUnprp(Kubun kubun, UnyouBean unyouBean) throws IllegalArgumentException {
		Assert.notNull(kubun, "kubunにnullは指定できません");
		Assert.notNull(unyouBean, "unyouBeanにnullは指定できません");

		for (PropertyDescriptor descriptor : getUnprpProperties(unyouBean)) {
			UnprpPK pk = new UnprpPK();
			pk.setMangrKn(kubun.getValue());
			pk.setPrpName(descriptor.getName());
			Object value = getProperty(unyouBean, descriptor);
			// Each property gets its own primary-key lookup, followed by at most one write.
			Unprp unprp = getUnprpDAO().findByPrimaryKey(pk);
			// Null and the empty string both count as unset; when no row exists for an unset
			// property, nothing is done.
			if (value == null || "".equals(value)) {
				if (unprp != null) {
					getUnprpDAO().delete(unprp);
				}
			} else if (unprp == null) {
				unprp = new Unprp();
				unprp.setComp_id(pk);
				unprp.setPrpvalue(toPrpvalue(value));
				getUnprpDAO().create(unprp);
			} else {
				unprp.setPrpvalue(toPrpvalue(value));
				getUnprpDAO().update(unprp);
			}
		}
	}

	/**
	 * 運用プロパティとして扱うBeanのプロパティ(読み書きできるもの、運用プロパティ一覧を除く)を返します。
	 * @param unyouBean 運用情報
	 * @return プロパティ一覧
	 */
	protected List<PropertyDescriptor> getUnprpProperties(UnyouBean unyouBean) {
		List<PropertyDescriptor> result = new ArrayList<PropertyDescriptor>();
		for (PropertyDescriptor descriptor : PropertyUtils.getPropertyDescriptors(unyouBean)) {
			// Skips properties without a getter or a setter, such as the read-only class property,
			// and skips unprpList, which holds the rows themselves.
			if (descriptor.getReadMethod() == null || descriptor.getWriteMethod() == null
					|| "unprpList".equals(descriptor.getName())) {
				continue;
			}
			result.add(descriptor);
		}
		return result;
	}

	private Object getProperty(UnyouBean unyouBean, PropertyDescriptor descriptor) {
		try {
			return descriptor.getReadMethod().invoke(unyouBean);
		} catch (Exception e) {
			// Reflection failures are rethrown as unchecked exceptions that carry the property
			// name.
			throw new IllegalStateException("プロパティを取得できません[" + descriptor.getName() + "]", e);
		}
	}

	/** 日付は画面が読む形式(yyyy/MM/dd)で保存します。 */
	private String toPrpvalue(Object value) {
		// Non-date values are stored by toString, so an Integer 5 is saved as "5".
		return value instanceof Date ? DateUtil.convertDateToString((Date) value) : value.toString();
	}

	private void setProperty(UnyouBean unyouBean, PropertyDescriptor descriptor, String value) {
		try {
			// Date properties are parsed back with DateUtil to match toPrpvalue; every other type
			// is converted from the string by ConvertUtils for the property's declared type.
			descriptor.getWriteMethod().invoke(unyouBean, Date.class.equals(descriptor.getPropertyType())
					? DateUtil.convertStringToDate(value) : ConvertUtils.convert(value, descriptor.getPropertyType()));
		} catch (Exception e) {
			throw new IllegalStateException("プロパティを設定できません[" + descriptor.getName() + "]", e);
		}
	}

	public UnprpDAO getUnprpDAO() {
		return unprpDAO;
	}

	@DAO
	public void setUnprpDAO(UnprpDAO unprpDAO) {
		this.unprpDAO = unprpDAO;
	}

}
