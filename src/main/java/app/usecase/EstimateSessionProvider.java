/*
 * Estimates a charging session for a vehicle at a station connector. It pairs a connector spec
 * from each side, takes the energy for the requested charge range, derives power from the paired
 * specs, and turns these into a charge time, a duration and, for limited connectors, a price.
 * estimate() runs the chain lazily inside a Single in this order: findMatch, energyForRange,
 * chargeTimeMillis, pickPowerLevel, then estimateDuration. The connector's state only decides
 * which Estimate kind is reported.
 */
package app.usecase;

import app.domain.EstimateSession;
import app.entity.ChargeRange;
import app.entity.ConnectorSpec;
import app.entity.ConnectorState;
import app.entity.Estimate;
import app.entity.EvseConnector;
import app.entity.Vehicle;
import app.model.Ampere;
import app.model.Code;
import app.model.Hour;
import app.model.Kilowatt;
import app.model.KilowattHour;
import app.model.Minute;
import app.model.Money;
import app.model.Power;
import app.model.Volt;
import core.thread.CheckThread;
import io.reactivex.Single;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import unnamed.ConnectorPickers;

public final class EstimateSessionProvider implements EstimateSession {

  /**
   * Supplies the transformer applied to every Single that estimate returns.
   */
  public final CheckThread checkThread;

  /**
   * Multiplies the energy in estimateDuration, so 30 kWh is timed as 33 kWh.
   */
  public final double lossFactor = 1.1;
  /**
   * Per-kWh factor, read only by chargeTimeMillis.
   */
  public final double timePerKwh = 5.36;

  /**
   * Scales the full energy by the width of the range: from = 20 and to = 80 with 50 kWh gives 0.6
   * × 50 = 30 kWh. Equal ends give zero, and a from above to gives a negative amount.
   */
  public static KilowattHour energyForRange(
      EstimateSessionProvider provider,
      KilowattHour energy,
      final int from, final int to) {
    double percentage = (to - from) / 100.0;
    return new KilowattHour(percentage * energy.value);
  }

  /**
   * Multiplies by timePerKwh and 1000, then truncates toward zero, so 30 kWh gives 30 × 5.36 ×
   * 1000 = 160800.
   */
  public static long chargeTimeMillis(
      EstimateSessionProvider provider,
      KilowattHour energy
  ) {
    return (long) (energy.value * provider.timePerKwh * 1000);
  }

  /**
   * Pairs the station's connector with the vehicle connector chosen for it. equals, hashCode and
   * toString tolerate null fields.
   */
  public static final class Match {
    public final EvseConnector evseConnector;

    public final ConnectorSpec vehicleConnector;

    public Match(final EvseConnector evseConnector,
        final ConnectorSpec vehicleConnector) {
      this.evseConnector = evseConnector;
      this.vehicleConnector = vehicleConnector;
    }

    @Override public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Match)) {
        return false;
      }
      final Match match = (Match) o;
      return Objects.equals(this.evseConnector, match.evseConnector) && Objects.equals(
          this.vehicleConnector, match.vehicleConnector);
    }

    @Override
    public int hashCode() {
      // 31 × hash(evseConnector) + hash(vehicleConnector), with null counted as 0, so equal
      // matches hash alike.
      int result = (this.evseConnector != null ? this.evseConnector.hashCode() : 0) * 31;
      return result + (this.vehicleConnector != null ? this.vehicleConnector.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "Match(evseConnector=" + this.evseConnector + ", vehicleConnector=" + this.vehicleConnector + ")";
    }
  }

  /**
   * Runs the same picker on the station's single spec and on the vehicle's list. The station-side
   * result only decides whether a match exists, because the Match keeps the original station
   * connector and the vehicle's pick. If the picker returns null for either side, the method
   * returns null.
   */
  public final Match tryMatch(
      EvseConnector connector,
      List<ConnectorSpec> connectors,
      Function1<? super List<ConnectorSpec>, ConnectorSpec> connectorSpecFunction) {

    ConnectorSpec connectorType =
        connectorSpecFunction.invoke(Collections.singletonList(connector.spec));

    ConnectorSpec vConnector = connectorSpecFunction.invoke(connectors);

    if (connectorType != null && vConnector != null) {
      return (new Match(connector, vConnector));
    }

    return null;
  }

  /**
   * Zero maps to 0 and Fixed to its value. Any other Amount subtype throws
   * NoWhenBranchMatchedException, which the Single in estimate reports as an error.
   */
  public final double amountOrZero(ConnectorState.Amount perHour) {
    if (perHour instanceof ConnectorState.Amount.Zero) {
      return 0;
    } else if (perHour instanceof ConnectorState.Amount.Fixed) {
      return ((ConnectorState.Amount.Fixed) perHour).value;
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Types 1 and 2 are limited by both sides. Type 3 uses only the station's current times its
   * voltage, with no phase factor. Any other type throws UnsupportedOperationException.
   */
  public static Kilowatt pickPowerLevel(
      EstimateSessionProvider provider, EvseConnector connector, ConnectorSpec vConnector) {
    int type = connector.spec.type;
    Power power;

    if (type == 1 || type == 2) {
      // Takes the fewer phases of the two sides, then the smaller current and the smaller voltage.
      // For example, 16 A, 230 V and 3 phases give 16 × 230 × 3 = 11040 W.
      int phases = Math.min(connector.spec.getPhases(), vConnector.getPhases());

      Ampere ampere = Collections.min(
          Arrays.asList(
              connector.spec.current,
              vConnector.current
          )
      );

      Volt volt = Collections.min(
          Arrays.asList(
              connector.spec.voltage,
              vConnector.voltage
          )
      );

      power = new Power(ampere.times(volt).watts * phases);
    } else if (type == 3) {
      power = connector.spec.current.times(connector.spec.voltage);
    } else {
      throw new UnsupportedOperationException();
    }

    return power.getKilowatts();
  }

  /**
   * hours = lossFactor × energy ÷ power, so 30 kWh at 11.04 kW gives 1.1 × 30 ÷ 11.04 ≈ 2.99 h,
   * about 179.3 min, kept as 179.
   */
  public static Minute estimateDuration(EstimateSessionProvider provider, KilowattHour energy, Kilowatt kW) {
    double hours = provider.lossFactor * energy.value / kW.value;
    // the fractional part of the duration is dropped
    return new Minute((long) ((Minute) new Hour(hours).minutes.getValue()).value);
  }

  /**
   * Tries the PREFERRED picker before FALLBACK, so a preferred pairing wins even when a fallback
   * one also exists. A vehicle with no connectors gets null at once.
   */
  public static Match findMatch(
      EstimateSessionProvider provider,
      EvseConnector connector,
      Vehicle myVehicle
  ) {
    List<ConnectorSpec> listOfConnectors = myVehicle.getConnectors();

    if (!listOfConnectors.isEmpty()) {
      Match chademoMatch = provider.tryMatch(connector, listOfConnectors, ConnectorPickers.PREFERRED);
      if (chademoMatch != null) {
        return chademoMatch;
      }
      chademoMatch = provider.tryMatch(connector, listOfConnectors, ConnectorPickers.FALLBACK);
      if (chademoMatch != null) {
        return chademoMatch;
      }
    }

    return null;
  }

  /**
   * Nothing is computed until subscription; fromCallable then runs call and turns any thrown
   * exception into an error of the Single. The three state branches share the same energy, time,
   * power and duration steps and differ only in the Kind they report. When no match is found, the
   * result is NotFound rather than an error.
   */
  @Override
  public Single<Estimate> estimate(
      final EvseConnector connector,
      final Vehicle myVehicle,
      final ChargeRange range
  ) {
    return Single.fromCallable(new Callable<Estimate>() {
      @Override
      public Estimate call() {
        Estimate result;
        final ConnectorState state = connector.state;
        if (state instanceof ConnectorState.Charging) {
          Match match = findMatch(EstimateSessionProvider.this, connector, myVehicle);
          if (match != null) {
            KilowattHour energy = energyForRange(
                EstimateSessionProvider.this, myVehicle.getEnergy(), range.from, range.to);
            long time = chargeTimeMillis(EstimateSessionProvider.this, energy);
            Kilowatt kW = pickPowerLevel(EstimateSessionProvider.this, match.evseConnector, match.vehicleConnector);
            Minute duration = estimateDuration(EstimateSessionProvider.this, energy, kW);
            // A charging connector reports an Energy estimate.
            result = new Estimate.Found(myVehicle, range, time, Estimate.Kind.Energy.INSTANCE,
                duration.getMillis(), null);
          } else {
            result = Estimate.NotFound.INSTANCE;
          }
        } else if (state instanceof ConnectorState.Waiting) {
          Match match = findMatch(EstimateSessionProvider.this, connector, myVehicle);
          if (match != null) {
            KilowattHour energy = energyForRange(
                EstimateSessionProvider.this, myVehicle.getEnergy(), range.from, range.to);
            long time = chargeTimeMillis(EstimateSessionProvider.this, energy);
            Kilowatt kW = pickPowerLevel(EstimateSessionProvider.this, match.evseConnector, match.vehicleConnector);
            Minute duration = estimateDuration(EstimateSessionProvider.this, energy, kW);
            // A waiting connector reports a Time estimate.
            result = new Estimate.Found(myVehicle, range, time, Estimate.Kind.Time.INSTANCE,
                duration.getMillis(), null);
          } else {
            result = Estimate.NotFound.INSTANCE;
          }
        } else {
          if (!(state instanceof ConnectorState.Limited)) {
            throw new NoWhenBranchMatchedException();
          }

          Match match = findMatch(EstimateSessionProvider.this, connector, myVehicle);
          if (match != null) {
            KilowattHour energy = energyForRange(
                EstimateSessionProvider.this, myVehicle.getEnergy(), range.from, range.to);
            long time = chargeTimeMillis(EstimateSessionProvider.this, energy);
            Kilowatt kW = pickPowerLevel(EstimateSessionProvider.this, match.evseConnector, match.vehicleConnector);
            Minute duration = estimateDuration(EstimateSessionProvider.this, energy, kW);
            ConnectorState.Limited limited = (ConnectorState.Limited) state;
            Code currency = limited.code;
            double base = amountOrZero(limited.base);
            double perMinute = amountOrZero(limited.perMinute);
            double perKwh = amountOrZero(limited.perKwh);
            // price = base + energy × perKwh + perMinute × minutes. With base 1, perKwh 0.3,
            // perMinute 0.05, 30 kWh and 179 min, that is 1 + 9 + 8.95 = 18.95 in the connector's
            // currency.
            Money price = new Money(
                currency,
                base
                    + energy.value * perKwh
                    + perMinute * duration.getMinutes()
                );
            result = new Estimate.Found(myVehicle, range, time, new Estimate.Kind.Price(price),
                duration.getMillis(), null);
          } else {
            result = Estimate.NotFound.INSTANCE;
          }
        }
        return result;
      }
    }).compose(checkThread.checked("EstimateSessionImpl"));
  }

  public EstimateSessionProvider(CheckThread checkThread) {
    this.checkThread = checkThread;
  }
}
