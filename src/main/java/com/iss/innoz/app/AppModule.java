/*
 * A Dagger module with no provider methods, so it supplies no bindings.
 */
package com.iss.innoz.app;

import dagger.Module;

@Module
public class AppModule {
}
