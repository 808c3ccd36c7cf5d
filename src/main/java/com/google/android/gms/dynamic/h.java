package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public final class h extends d.a_2
{
  private Fragment a;

  private h(Fragment fragment)
  {
    this.a = fragment;
  }

  public static h a(Fragment fragment)
  {
    if (fragment != null)
      return new h(fragment);
    return null;
  }

  public e a()
  {
    return f.a(this.a.getActivity());
  }

  public void a(Intent intent)
  {
    this.a.startActivity(intent);
  }

  public void a(Intent intent, int requestCode)
  {
    this.a.startActivityForResult(intent, requestCode);
  }

  public void a(e viewWrapper)
  {
    View view = (View)f.a(viewWrapper);
    this.a.registerForContextMenu(view);
  }

  public void a(boolean hasMenu)
  {
    this.a.setHasOptionsMenu(hasMenu);
  }

  public Bundle b()
  {
    return this.a.getArguments();
  }

  public void b(e viewWrapper)
  {
    View view = (View)f.a(viewWrapper);
    this.a.unregisterForContextMenu(view);
  }

  public void b(boolean menuVisible)
  {
    this.a.setMenuVisibility(menuVisible);
  }

  public int c()
  {
    return this.a.getId();
  }

  public void c(boolean retain)
  {
    this.a.setRetainInstance(retain);
  }

  public d d()
  {
    return a(this.a.getParentFragment());
  }

  public void d(boolean isVisibleToUser)
  {
    this.a.setUserVisibleHint(isVisibleToUser);
  }

  public e e()
  {
    return f.a(this.a.getResources());
  }

  public boolean f()
  {
    return this.a.getRetainInstance();
  }

  public String g()
  {
    return this.a.getTag();
  }

  public d h()
  {
    return a(this.a.getTargetFragment());
  }

  public int i()
  {
    return this.a.getTargetRequestCode();
  }

  public boolean j()
  {
    return this.a.getUserVisibleHint();
  }

  public e k()
  {
    return f.a(this.a.getView());
  }

  public boolean l()
  {
    return this.a.isAdded();
  }

  public boolean m()
  {
    return this.a.isDetached();
  }

  public boolean n()
  {
    return this.a.isHidden();
  }

  public boolean o()
  {
    return this.a.isInLayout();
  }

  public boolean p()
  {
    return this.a.isRemoving();
  }

  public boolean q()
  {
    return this.a.isResumed();
  }

  public boolean r()
  {
    return this.a.isVisible();
  }
}
