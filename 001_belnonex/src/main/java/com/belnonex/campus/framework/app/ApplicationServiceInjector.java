/*
 * Binds the generic ServiceInjector to the ApplicationService annotation and the given factory;
 * the only behavior added here is reading the service name from the annotation's value.
 */
package com.belnonex.campus.framework.app;

import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.service.ServiceInjector;

/**
 * {@link ApplicationService}アノテーションをもとに、サービスオブジェクト注入を行うクラス。<br>
 *
 *
 */
public class ApplicationServiceInjector extends ServiceInjector<ApplicationService> {

	/**
	 * インジェクション時に使用するアプリケーションサービスファクトリを指定してインスタンスを生成する。
	 *
	 * @param appFactory アプリケーションサービスファクトリ
	 */
	public ApplicationServiceInjector(ServiceFactory appFactory) throws IllegalArgumentException {
		super(ApplicationService.class, appFactory);
	}

	/**
	 * アノテーションからのサービスオブジェクト名の取得。
	 *
	 * @param serviceAnnotation
	 * @return アノテーションに指定されたサービスオブジェクト名
	 */
	@Override
	protected String getServiceObjectName(ApplicationService serviceAnnotation) {
		// Returns the value exactly as written, default included, with no trimming or checking
		// here.
		return serviceAnnotation.value();
	}
}
