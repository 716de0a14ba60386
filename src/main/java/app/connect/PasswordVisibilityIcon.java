/*
 * Composable content lambda that draws from a UserEntity in one of two ways. Mode 0 passes
 * user.name to q1_2.b with otherwise constant arguments. Every other mode picks a vector named
 * "Filled.Visibility" when user.isActive is true and "Filled.VisibilityOff" when it is false, then
 * passes it to h0_2.a. Each vector is built on first need and kept in a static field of IconCache
 * or OffIconCache, so later calls reuse the same ImageVector. Both branches share an early exit
 * that depends on the changed flags and the composer.
 */
package app.connect;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.user.UserEntity;
import kotlin.jvm.functions.Function2;
import app.icons.IconCache;
import app.iconcache.OffIconCache;
import u0.h0_2;
import u0.q1_2;
import x0.o_2;
import kotlin.Unit;

public final class PasswordVisibilityIcon implements Function2 {

    /**
     * 0 selects the name text; any other value selects the visibility icon.
     */
    public final int mode;
    public final UserEntity user;

    public PasswordVisibilityIcon(UserEntity user, int mode) {
        this.mode = mode;
        this.user = user;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        o_2 composer = (o_2) o;
        // Keeps the two low bits of the changed argument, so 6 becomes 2 and 7 becomes 3. Only 2
        // can lead to the early return below.
        int intValue = ((Number) o2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // When the bits equal 2 and composer.x() returns true, composer.L() is called and
                // nothing is drawn.
                if (intValue == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                // Only user.name varies here; every other argument apart from the composer is a
                // constant.
                q1_2.b(
                        user.name,
                        null,
                        Q0.K_2.d(4279179050L),
                        0L,
                        null,
                        w1.m_2.f,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        196992,
                        0,
                        131034);
                return unit;

            default:
                ImageVector imageVector;
                if (intValue == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                // Read once, so within one call the icon choice always matches the value passed
                // fourth to h0_2.a at the end.
                boolean isActive = user.isActive;
                if (isActive) {
                    // null means the vector has not been built yet. The first call builds it below
                    // and stores it.
                    imageVector = IconCache.visibilityIcon;
                    if (imageVector == null) {
                        // The builder gets the name and four 24.0F size values. The path that
                        // follows is added to it with the fill.
                        W0.e_2 builder = new W0.e_2("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = W0.H_2.a;
                        Q0.Q_2 fill = new Q0.Q_2(Q0.t_2.b);
                        W0.g_2 path = new W0.g_2(0);
                        path.h(12.0F, 4.5F);
                        path.b(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                        path.c(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                        path.j(9.27F, -3.11F, 11.0F, -7.5F);
                        path.c(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                        path.a();
                        path.h(12.0F, 17.0F);
                        path.c(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        path.j(2.24F, -5.0F, 5.0F, -5.0F);
                        path.j(5.0F, 2.24F, 5.0F, 5.0F);
                        path.j(-2.24F, 5.0F, -5.0F, 5.0F);
                        path.a();
                        path.h(12.0F, 9.0F);
                        path.c(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.j(1.34F, 3.0F, 3.0F, 3.0F);
                        path.j(3.0F, -1.34F, 3.0F, -3.0F);
                        path.j(-1.34F, -3.0F, -3.0F, -3.0F);
                        path.a();
                        // The path and fill are added to the builder, and the ImageVector returned
                        // by b() is what gets cached next.
                        W0.e_2.a(builder, path.a, fill);
                        imageVector = builder.b();
                        IconCache.visibilityIcon = imageVector;
                    }
                } else {
                    // Same caching scheme as the active branch but with its own field, so this
                    // vector is built once and then reused while the field stays set.
                    imageVector = OffIconCache.visibilityOffIcon;
                    if (imageVector == null) {
                        W0.e_2 builder = new W0.e_2("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = W0.H_2.a;
                        Q0.Q_2 fill = new Q0.Q_2(Q0.t_2.b);
                        W0.g_2 path = new W0.g_2(0);
                        path.h(12.0F, 7.0F);
                        path.c(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                        path.c(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                        path.g(2.92F, 2.92F);
                        path.c(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                        path.c(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                        path.c(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                        path.g(2.16F, 2.16F);
                        path.b(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                        path.a();
                        path.h(2.0F, 4.27F);
                        path.g(2.28F, 2.28F);
                        path.g(0.46F, 0.46F);
                        path.b(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                        path.c(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                        path.c(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                        path.g(0.42F, 0.42F);
                        path.f(19.73F, 22.0F);
                        path.f(21.0F, 20.73F);
                        path.f(3.27F, 3.0F);
                        path.f(2.0F, 4.27F);
                        path.a();
                        path.h(7.53F, 9.8F);
                        path.g(1.55F, 1.55F);
                        path.c(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                        path.c(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                        path.c(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                        path.g(1.55F, 1.55F);
                        path.c(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                        path.c(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        path.c(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                        path.a();
                        path.h(11.84F, 9.02F);
                        path.g(3.15F, 3.15F);
                        path.g(0.02F, -0.16F);
                        path.c(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                        path.g(-0.17F, 0.01F);
                        path.a();
                        W0.e_2.a(builder, path.a, fill);
                        imageVector = builder.b();
                        OffIconCache.visibilityOffIcon = imageVector;
                    }
                }
                // Passes, in this order, the vector, two nulls, the value chosen by isActive, the
                // composer, and the constants 48 and 4.
                h0_2.a(
                        imageVector,
                        null,
                        null,
                        isActive ? Q0.K_2.d(4284704497L) : Q0.t_2.c,
                        composer,
                        48,
                        4);
                return unit;
        }
    }
}
