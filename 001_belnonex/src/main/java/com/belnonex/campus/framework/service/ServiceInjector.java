/*
 * Injects services into the setters of a target object. inject finds the methods on the object's
 * class that carry the annotation type given at construction. For each one it takes the single
 * parameter type and reads a service name through the subclass's getServiceObjectName. It then
 * fetches the service from the held ServiceFactory by name, or by type alone when no name is
 * given, and invokes the setter with it. Through initialize the same work runs as a
 * ServiceInitialization step. Subclasses only supply the name extraction for their annotation.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MethodInvokeFailedException;
import com.belnonex.campus.framework.util.MethodUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * ServiceInjectorは引数で指定されたクラスにServiceFactoryを使用してサービスオブジェクトの注入をします。
 * 注入の起動は、注入対象のクラス上で個別のアノテーションにメソッドを付与することで行います。
 * アノテーションで指定できるパラメータは1つだけで<code>name</code>で行います。<br>
 * <code>name</code>は省略可能で、指定すると該当する名前のサービスをServiceFactoryに引き当ててもらい、
 * 注入を呼び出します。省略すると型指定だけで注入のためのサービスオブジェクトが決定します。
 * 
 * <pre>
 *         :
 *         private Service1 s1;
 *         private Service2 s2;
 * 
 *         &#064;SampleService(name = &quot;Service1&quot;)
 *         public void setService1(Service1 s) {
 *         	s1 = s;
 *         }
 * 
 *         &#064;SampleService
 *         public void setService2(Service2 s) {
 *         	s2 = s;
 *         }
 *         :
 * </pre>
 * 
 */
public abstract class ServiceInjector<T extends Annotation> implements ServiceInitialization {

	private static final Logger logger = Logger.getLogger(ServiceInjector.class);

	/**
	 * サービスアノテーションのクラス
	 */
	private final Class<T> annotationClass;
	/**
	 * ServiceFactoryオブジェクト
	 */
	private final ServiceFactory serviceFactory;

	/**
	 * コンストラクタ。
	 * 
	 * @param annotationClass
	 *            アノテーションクラス
	 * @param serviceFactory
	 *            ServiceFactoryオブジェクト
	 * @throws IllegalArgumentException
	 *             いずれかの引数がnullの場合に発生
	 */
	public ServiceInjector(Class<T> annotationClass, ServiceFactory serviceFactory) throws IllegalArgumentException {
		// Both values are required because every injection reads the annotation type and fetches
		// from the factory.
		Assert.notNull(annotationClass, "annotationClassにnullを指定することはできません");
		Assert.notNull(serviceFactory, "serviceFactoryにnullを指定することはできません");
		this.annotationClass = annotationClass;
		this.serviceFactory = serviceFactory;
	}

	/**
	 * ServiceFactoryを直接取得する方法を提供します。
	 */
	public ServiceFactory getServiceFactory() {
		return this.serviceFactory;
	}

	/**
	 * 引数で渡されたオブジェクトのannotationClassのアノテーションがついたメソッドに対してサービスオブジェクトの注入を行います。
	 * 
	 * @param obj
	 *            サービスオブジェクトの注入を行うオブジェクト
	 * @throws IllegalArgumentException
	 *             obj==nullの場合
	 * @throws ServiceInjectFailedException
	 *             メソッドの取得に問題がある場合などに発生
	 */
	public void inject(Object obj) throws MethodInvokeFailedException, IllegalArgumentException, ServiceInjectFailedException {
		Assert.notNull(obj, "objにnullを指定することはできません");

		logger.debug("サービスの注入を開始します[class=%s]。", obj.getClass().getName());
		Method[] methods = MethodUtil.getAnnotatedMethods(obj.getClass(), annotationClass);
		for (Method method : methods) {
			// Methods are handled one at a time, so a failure on one setter leaves earlier setters
			// already injected and later ones skipped.
			injectByEachMethod(obj, method);
		}
		logger.debug("サービスの注入が完了しました[class=%s]。", obj.getClass().getName());
	}

	/**
	 * アノテーションが付与されたメソッドに対して適切なサービスを注入します。
	 * 
	 * @param obj
	 *            サービスオブジェクトの注入を行うオブジェクト
	 * @param method
	 *            annotationClassのアノテーションが付与されたメソッド
	 * @throws ServiceInjectFailedException
	 *             メソッドの引数に問題がある場合に発生
	 */
	private void injectByEachMethod(Object obj, Method method) {

		try {
			logger.debug("    サービス注入使用メソッド[%s]", method.toGenericString());

			// Checked before any service is fetched. The FW-00003 this may throw is caught below
			// and rethrown as FW-00002 with the FW-00003 exception as its cause.
			Class<?> type = getServiceParameterType(method);
			T serviceAnnotation = method.getAnnotation(annotationClass);
			// The method was found by this same annotation type, so the annotation is expected to
			// be present. The check runs only when assertions are enabled.
			assert serviceAnnotation != null;
			Object service = getServiceObject(type, serviceAnnotation);
			// Only a warning: the setter is still invoked when a target not marked StatefulService
			// receives a service marked StatefulService. Because StatefulService is @Inherited,
			// subclasses of marked classes count as marked.
			if (!obj.getClass().isAnnotationPresent(StatefulService.class) //
					&& service.getClass().isAnnotationPresent(StatefulService.class)) {
				logger.warn("【注意】ステートレスなサービス[%s]にステートフルなサービス[%s]を注入しようとしています。", obj.getClass().getName(),
						service.getClass().getName());
			}
			logger.debug("    サービスクラス=[%s]", service.getClass().getName());
			MethodUtil.invoke(obj, method, service);
		} catch (Exception exp) {
			// Every failure, whether from the parameter check, the lookup or the invocation, is
			// logged and wrapped as FW-00002 with the method signature.
			logger.fatal(exp, "サービスの注入に失敗しました[%s]", method.toGenericString());
			throw new ServiceInjectFailedException("FW-00002", exp, method.toGenericString());
		}

	}

	/**
	 * メソッドの引数型を取得し、引数の数が1つでない場合は{@link ServiceInjectFailedException}を発生させる。
	 * 
	 * @param method
	 *            メソッドオブジェクト
	 * @return メソッドのサービスを受け取る引数の型
	 * @throws ServiceInjectFailedException
	 *             引数の型が異常な場合に発生
	 */
	private Class<?> getServiceParameterType(Method method) {
		Class<?>[] types = method.getParameterTypes();
		if (types.length != 1) {
			throw new ServiceInjectFailedException("FW-00003", method.toGenericString());
		}
		return types[0];
	}

	/**
	 * アノテーションからサービス名を取得し、サービスオブジェクトを取得する。
	 * serviceNameがnullもしくは空文字の場合はデフォルトのサービスを取得する。
	 * 
	 * @see ServiceFactory#getServiceObject(Class)
	 * @see ServiceFactory#getServiceObject(String, Class)
	 * 
	 * @param parameterType
	 *            サービスの型情報
	 * @param serviceAnnotation
	 *            アノテーションオブジェクト
	 * @return サービスオブジェクト
	 * @throws ServiceCreateFailedException
	 *             サービスの取得に失敗した場合
	 */
	private Object getServiceObject(Class<?> parameterType, T serviceAnnotation) {

		String serviceName = getServiceObjectName(serviceAnnotation);
		Object serviceObj = null;
		// A null or empty name, for example an annotation with its name left out, selects the
		// service by parameter type alone.
		if (StringUtil.isEmpty(serviceName)) {
			logger.debug("    サービス名=[デフォルト]");
			serviceObj = serviceFactory.getServiceObject(parameterType);
		} else {
			logger.debug("    サービス名=[%s]", serviceName);
			serviceObj = serviceFactory.getServiceObject(serviceName, parameterType);
		}

		assert serviceObj != null;
		return serviceObj;
	}

	@Override
	public <S> S initialize(S service, Class<S> clazz) {
		// clazz is not used; injection works from the object's runtime class and the same instance
		// is returned.
		inject(service);
		return service;
	}

	/**
	 * アノテーションから注入するサービス名を取得します。
	 * 
	 * @param serviceAnnotation
	 *            サービス注入のためのセッターに対して付与されるアノテーションオブジェクト
	 * @return 注入するサービス名、サービス名の指定がない場合は<code>null</code>
	 */
	protected abstract String getServiceObjectName(T serviceAnnotation);
}
