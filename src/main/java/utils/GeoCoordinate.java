package utils;

import com.drew.lang.Rational;

import java.text.DecimalFormat;

public final class GeoCoordinate {
	/**
	 * The GPS latitude associated with this value (in decimal degrees).
	 */
	public final double latitude;

	/**
	 * The GPS longitude associated with this value (in decimal degrees).
	 */
	public final double longitude;

	/**
	 * Constructor taking decimal degrees for latitude and longitude.
	 *
	 * @param latitude  the latitude in decimal degrees
	 * @param longitude the longitude in decimal degrees
	 */
	public GeoCoordinate(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/**
	 * Formats a decimal degrees value into a degrees, minutes, decimal seconds value.
	 *
	 * @param degrees the decimal degrees value to be formatted
	 * @return a string representation of degrees using the pattern {@code (-)n° n' n"}
	 * @see #toDecimalDegrees(com.drew.lang.Rational, com.drew.lang.Rational, com.drew.lang.Rational, boolean)
	 */
	public static String formatDms(double degrees) {
		// Only the degrees keep the sign. For example, -33.5 gives "-33° 30' 0\"". The seconds are
		// rounded to at most two decimals using the default locale.
		double minutes = Math.abs((degrees % 1) * 60);
		double seconds = (minutes % 1) * 60;
		double[] dms = new double[]{(int) degrees, (int) minutes, seconds};
		DecimalFormat df = new DecimalFormat("0.##");
		return String.format("%s%s° %s' %s\"", degrees < 0 ? "-" : "", df.format(Math.abs(dms[0])), df.format(dms[1]), df.format(dms[2]));
	}

	/**
	 * Converts degrees, minutes and seconds into decimal degrees.
	 * <p>
	 * The degrees, minutes and seconds are {@code rationals} but will be converted to {@code double}s for arithmetic.
	 *
	 * @param degrees     the degrees
	 * @param minutes     the minutes
	 * @param seconds     the decimal seconds
	 * @param ref is south or is west, if it is, return negative value
	 * @return value converted to decimal degrees, or {@code null} if the result is not a number
	 */
	public static Double toDecimalDegrees(
			Rational degrees,
			Rational minutes,
			Rational seconds,
			boolean ref) {
		// The sign of degrees is dropped, and only ref makes the result negative. For example,
		// 12°30'36" gives 12 + 0.5 + 0.01 = 12.51, or -12.51 with ref set. A NaN from any
		// component returns null.
		final double decimal = Math.abs(degrees.doubleValue()) + (minutes.doubleValue() / 60) + (seconds.doubleValue() / 3600);

		if (Double.isNaN(decimal)) {
			return null;
		}
		if (ref) {
			return decimal * -1;
		}
		return decimal;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		GeoCoordinate that = (GeoCoordinate) o;

		// Double.compare counts NaN equal to NaN and tells 0.0 from -0.0.
		if (Double.compare(that.latitude, latitude) != 0) return false;
		return Double.compare(that.longitude, longitude) == 0;
	}

	@Override
	public int hashCode() {
		int result;
		long temp;
		// Both zeros compare equal to +0.0 here and hash as 0. equals still separates them, which
		// keeps the contract because only unequal objects share the hash.
		temp = latitude != +0.0d ? Double.doubleToLongBits(latitude) : 0L;
		result = (int) (temp ^ (temp >>> 32));
		temp = longitude != +0.0d ? Double.doubleToLongBits(longitude) : 0L;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public String toString() {
		return latitude + ", " + longitude;
	}
}
