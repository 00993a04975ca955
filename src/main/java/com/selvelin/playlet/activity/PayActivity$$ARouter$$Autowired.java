/*
 * ARouter calls inject with a PayActivity as target; it copies the "enterType" int extra from the
 * activity's launching intent into its enterType field, keeping the field's current value when the
 * extra is absent.
 */
package com.selvelin.playlet.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayActivity substitute = (PayActivity)target;
    substitute.enterType = substitute.getIntent().getIntExtra("enterType", substitute.enterType);
  }
}
