// Stand-in for Compose foundation's MutableInteractionSource under its minified name: an identity only.
package e0

class j_2
