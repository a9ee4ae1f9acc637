// Stand-in for the loader's part in tests: boots it once and has JUnit load the test classes through it.
package net.fabricmc.loader.standin;

import org.junit.platform.launcher.LauncherInterceptor;

public class LoaderInterceptor implements LauncherInterceptor {
	private final ClassLoader loader;

	public LoaderInterceptor() throws Exception {
		loader = Loader.boot();
	}

	@Override
	public <T> T intercept(Invocation<T> invocation) {
		Thread thread = Thread.currentThread();
		ClassLoader previous = thread.getContextClassLoader();
		thread.setContextClassLoader(loader);
		try {
			return invocation.proceed();
		} finally {
			thread.setContextClassLoader(previous);
		}
	}

	@Override
	public void close() {
	}
}
