package app.component.factory;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

/**
 * One class serves both component factories, selected by kind, so each registration needs no
 * separate class.
 */
public final class RegistrarFactory implements ComponentFactory {

  public static final RegistrarFactory ABT_REGISTRAR = new RegistrarFactory(0);
  public static final RegistrarFactory EXECUTORS_REGISTRAR = new RegistrarFactory(1);

  // 0 creates through AbtRegistrar, anything else through ExecutorsRegistrar
  public final int kind;

  public RegistrarFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Unknown kinds are not rejected: the default branch sends them to ExecutorsRegistrar, so a
    // new kind needs its own case.
    switch (kind) {
      case 0:
        return AbtRegistrar.a(componentContainer);
      default:
        return ExecutorsRegistrar.a(componentContainer);
    }
  }
}
