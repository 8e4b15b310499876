/*
 * Carries one remote service call from client to server as a serializable value: the calling user,
 * the factory and service names, the service interface, the method name with its declared
 * parameter types, and the argument values. The constructor rejects null references and takes the
 * method's name and parameter types from the Method, which it does not keep. It then checks the
 * argument count and each argument's type before the object exists, so a built request has one
 * value per declared parameter and each non-null value fits its parameter.
 */
package com.belnonex.campus.framework.app.http;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * クライアントから、サーバに対するリクエストです。<br>
 */
public class HttpServiceRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -4014524529180434545L;

	/** サービス実行ユーザ */
	private final User user;

	/** サービスファクトリ名 */
	private final String serviceFactoryName;

	/** サービス名 */
	private final String serviceName;

	/** サービスクラス */
	private final Class serviceClass;

	/** メソッド名 */
	private final String methodName;

	/** メソッド引数の型 */
	private final Class<?>[] parameterTypes;

	/** メソッド引数の値 */
	private final Serializable[] parameters;

	/**
	 * コンストラクタ<br>
	 *
	 * @param user               サービス実行ユーザ
	 * @param serviceFactoryName サービスファクトリ名
	 * @param serviceName        サービス名
	 * @param serviceClass       サービスインターフェースクラス
	 * @param method             メソッド
	 * @param parameters         メソッド引数
	 * @throws IllegalArgumentException not null制や、引数個数一致制が成り立たない場合
	 */
	public HttpServiceRequest(User user, String serviceFactoryName, String serviceName, Class serviceClass, Method method, Serializable... parameters) throws IllegalArgumentException {
		Assert.notNull(user, "user\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(serviceFactoryName, "serviceFactoryName\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(serviceName, "serviceName\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(serviceClass, "serviceClass\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(method, "method\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// A varargs call with no trailing values passes an empty array, not null, so only an
		// explicitly passed null array fails here.
		Assert.notNull(parameters, "parameters\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		this.user = user;
		this.serviceFactoryName = serviceFactoryName;
		this.serviceName = serviceName;
		this.serviceClass = serviceClass;
		// Method does not implement Serializable, so only its name and parameter types are stored.
		this.methodName = method.getName();
		this.parameterTypes = method.getParameterTypes();
		this.parameters = parameters;

		// The count is checked before checkParameterTypes, whose loop reads both arrays at the
		// same index; a two-parameter method given three values fails here.
		Assert.isTrue(parameterTypes.length == this.parameters.length, "aa");

		checkParameterTypes();
	}

	/**
	 * サービス実行ユーザを返します。<br>
	 *
	 * @return サービス実行ユーザ
	 */
	public User getUser() {
		return user;
	}

	/**
	 * サービスファクトリ名を返します。<br>
	 *
	 * @return サービスファクトリ名
	 */
	public String getServiceFactoryName() {
		return serviceFactoryName;
	}

	/**
	 * サービス名を返します。<br>
	 *
	 * @return サービス名
	 */
	public String getServiceName() {
		return serviceName;
	}

	/**
	 * サービスインターフェースクラスを返します。<br>
	 *
	 * @return サービスインターフェースクラス
	 */
	public Class getServiceClass() {
		return serviceClass;
	}

	/**
	 * サービスのメソッド名を返します。<br>
	 *
	 * @return メソッド名
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * サービスメソッドの引数型リストを返します。<br>
	 *
	 * @return メソッド引数の型
	 */
	public Class<?>[] getParameterTypes() {
		return parameterTypes;
	}

	/**
	 * サービスメソッドの引数を返します。<br>
	 *
	 * @return メソッド引数
	 */
	public Object[] getParameters() {
		return parameters;
	}

	/**
	 * メソッド引数の検証をおこないます。<br>
	 * 引数の個数、および対応するデータ型が一致しているか確認をします。
	 *
	 * @throws IllegalArgumentException 引数に問題があった場合
	 */
	private void checkParameterTypes() throws IllegalArgumentException {
		// These asserts run only when the JVM has assertions enabled; the constructor has already
		// ensured all three conditions.
		assert parameterTypes != null;
		assert parameters != null;
		assert parameterTypes.length == parameters.length;

		for (int i = 0; i < parameterTypes.length; i++) {
			// A null value is accepted for any parameter, a primitive one included, so null for an
			// int parameter passes this check.
			if (parameters[i] == null) {
				continue;
			}
			// Primitive parameters need their own test because a primitive Class such as int.class
			// never reports isInstance true, even for a boxed value.
			if (parameterTypes[i].isPrimitive()) {
				if (!isPrimitiveParameterType(parameterTypes[i], parameters[i])) {
					throw new IllegalArgumentException(
							String.format("引数の値[%s(%s)]はプリミティブな引数の型[%s]のラッパークラスではありません",
									parameters[i], parameters[i].getClass().getName(),
									parameterTypes[i].getName()));
				}
			} else {
				// isInstance accepts subclasses and implementations, so an Integer passes for a
				// Number or Serializable parameter.
				if (!parameterTypes[i].isInstance(parameters[i])) {
					throw new IllegalArgumentException(String.format("引数の型[%s]と引数の値[%s(%s)]が一致しません",
							parameterTypes[i].getName(), parameters[i], parameters[i].getClass().getName()));
				}
			}
		}
	}

	/**
	 * プリミティブな型の引数の型に対して、実際に与えられたインスタンスが対応した本型のラッパークラスであるかを
	 * チェックします。<br>
	 *
	 * @param clazz プリミティブな型を表すクラス
	 * @param value 実際の引数
	 * @return 型チェックの結果
	 */
	private boolean isPrimitiveParameterType(Class clazz, Object value) {
		assert clazz != null;
		assert clazz.isPrimitive();
		assert value != null;

		// The wrapper class must match exactly, with no widening. An Integer for a long parameter,
		// or a Short for an int parameter, returns false.
		if (clazz.equals(boolean.class)) {
			return value.getClass().equals(Boolean.class);
		} else if (clazz.equals(char.class)) {
			return value.getClass().equals(Character.class);
		} else if (clazz.equals(byte.class)) {
			return value.getClass().equals(Byte.class);
		} else if (clazz.equals(short.class)) {
			return value.getClass().equals(Short.class);
		} else if (clazz.equals(int.class)) {
			return value.getClass().equals(Integer.class);
		} else if (clazz.equals(long.class)) {
			return value.getClass().equals(Long.class);
		} else if (clazz.equals(float.class)) {
			return value.getClass().equals(Float.class);
		} else if (clazz.equals(double.class)) {
			return value.getClass().equals(Double.class);
		}
		// Only void.class reaches this line, because it is the one primitive class not listed, and
		// it cannot be a parameter type.
		return false;
	}

}
