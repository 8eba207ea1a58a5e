/*
 * One named node configuration: the part implementations that ConfigRegistry copies in from a
 * parameter map, each null when the map lacked it.
 */
package app.render;

final class NodeConfiguration
{
  final String name;

  jj jjImpl;
  S8 s8Impl;
  mq mqImpl;
  w wImpl;
  CI ciImpl;
  jE jeImpl;
  Ae aeImpl;
  st stImpl;
  sW swImpl;
  mO moImpl;
  AM amImpl;
  C.t.C.w cwImpl;
  tk tkImpl;
  NodeConfigurator configuratorImpl;
  AW awImpl;
  Av avImpl;
  FB fbImpl;

  NodeConfiguration ( final String name )
  {
    this.name = name;
  }
}
